package unnamed

/**
 * Single-argument callback used for click listeners.
 */
interface OneArgFunction<S, R> : Function<R> {

    /**
     * invoke
     *
     * @param arg1 S
     * @return R
     */
    fun invoke(arg1: S): R
}
