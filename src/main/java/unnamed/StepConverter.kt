/*
 * Converts step counts using a fixed 0.6 m stride, so 10000 steps is 6.0 km.
 */
package unnamed

/**
 * 步数转换工具类
 */
object StepConverter {
    private const val STEP_LENGTH: Float = 0.6f // 步幅，单位：米

    fun stepsToKilometers(steps: Int): Float {
        val distanceInMeters = steps * STEP_LENGTH
        return distanceInMeters / 1000 // 转换为公里
    }

    fun stepsToCalories(steps: Int): Float {
        // Kilometres times 60 times 1.036; for example, 10000 steps gives 372.96.
        return steps * STEP_LENGTH * 60 * 1.036f / 1000
    }
}
