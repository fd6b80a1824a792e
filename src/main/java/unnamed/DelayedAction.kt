package unnamed

/** Work handed to [MainThread] to run on the main thread. */
abstract class DelayedAction : Runnable
