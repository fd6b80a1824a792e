package unnamed

/** A callback with nothing to pass. */
typealias UnitCallback<T> = () -> T
