/*
 * By default a secondary exception is ignored and the shared Random.Default is used; subclasses
 * can override either.
 */
package unnamed

import kotlin.random.Random

/**
 * Base of SuppressingHandler: what to do with an exception thrown while handling another, and which
 * random generator to use.
 */
open class ThrowableHandlerBase {
    open fun handleException(cause: Throwable, exception: Throwable) {
    }

    open fun getRandom(): Random = Random.Default
}
