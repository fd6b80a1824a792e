package unnamed

/**
 * Base of RangeUtils; adds nothing.
 */
open class RangesBase
