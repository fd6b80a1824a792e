package unnamed

/** Work handed to the main thread. */
fun interface DelayedAction {
    fun run()
}
