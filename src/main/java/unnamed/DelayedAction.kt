package unnamed

/** A piece of work for the main thread (MainThread). */
abstract class DelayedAction : Runnable
