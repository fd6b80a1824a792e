/*
 * Adapts a lambda to ResultCallback; a null result means failure and is dropped without calling
 * the lambda.
 */
package unnamed

/** Hears a report: [onBusinessSuccess] runs with the reply when the server took it. */
class ResultObserver(private val onBusinessSuccess: (Any) -> Unit) : ResultCallback<Any> {
    override fun onResult(value: Any?) {
        value?.let(onBusinessSuccess)
    }
}
