/*
 * Internal open class deriving from ProgressionBase, with no members of its own.
 */
package unnamed

internal open class IntRangeProgression : ProgressionBase()
