package unnamed

/**
 * Base of SequenceHelperBase; adds nothing.
 */
open class SequenceHelperBase2
