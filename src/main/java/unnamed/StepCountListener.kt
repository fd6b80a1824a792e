/*
 * Called once per sensor event; totalSteps is the sensor's count minus its first reading.
 */
package unnamed

/** Steps taken since counting began ([totalSteps]), and the sensor's own running count ([stepsAux]). */
interface StepCountListener {
    fun onStepsChanged(totalSteps: Int, stepsAux: Int)
}
