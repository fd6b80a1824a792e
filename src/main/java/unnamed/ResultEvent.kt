/*
 * A plain event class plus a one-method listener that a Kotlin lambda can implement.
 */
package unnamed

/** Posted when a reward dialog closes: the tag it was shown under and its result data. */
class ResultEvent(val tag: String?, val data: Any?)

/** Told when a reward dialog closes with a positive result. */
fun interface DialogListener {
    fun onDismiss()
}
