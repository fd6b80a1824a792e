/*
 * Registers a listener for the step-counter sensor and reports each reading relative to the first
 * one it receives, so the count starts at 0. Unregistration is tied to the activity's lifecycle
 * through a DefaultLifecycleObserver. Each call is independent and keeps its own first reading.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Counts a workout's steps with the device's step-counter sensor, from the moment it is registered
 * until the activity is destroyed.
 */
object StepCounterManager {
    @JvmStatic
    fun register(activity: Activity?, listener: StepCountListener) {
        activity ?: return
        val sensors = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // A device without a step counter gets no registration and no callbacks.
        val sensor = sensors.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) ?: return
        val sensorListener = object : SensorEventListener {
            // -1 means no reading has arrived yet; the sensor's count is cumulative since boot and
            // never negative.
            private var first = -1

            override fun onSensorChanged(event: SensorEvent) {
                val count = event.values[0].toInt()
                // Example: a first event of 5000 sets first to 5000 and reports (0, 5000); a later
                // 5012 reports (12, 5012).
                if (first < 0) first = count
                listener.onStepsChanged(count - first, count)
            }

            override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
        }
        sensors.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_UI)
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            // Removes only the listener this call created, when the activity's lifecycle reaches
            // destroy.
            override fun onDestroy(owner: LifecycleOwner) = sensors.unregisterListener(sensorListener)
        })
    }
}
