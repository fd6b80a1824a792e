package unnamed

/** A callback with nothing to pass. */
typealias UnitCallback<T> = () -> T

/** A callback that is passed one value. */
typealias ParamCallback<P, R> = (P) -> R
