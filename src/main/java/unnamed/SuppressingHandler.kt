/*
 * Records each handled exception as suppressed on its cause.
 */
package unnamed

public open class SuppressingHandler : ThrowableHandlerBase() {
    override fun handleException(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}
