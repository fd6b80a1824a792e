/*
 * A single-method fun interface, so a Kotlin lambda can implement it directly.
 */
package unnamed

/** Delayed work that can be called off. */
fun interface PendingTask {
    fun cancel()
}
