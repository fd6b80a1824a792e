package unnamed

/**
 * Base of IntRangeProgression; adds nothing.
 */
open class ProgressionBase
