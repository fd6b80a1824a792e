package unnamed

/** Posted on EventBus when a dialog closes: its tag and the result it closed with. */
class DismissEvent(val tag: String?, val result: Any?)
