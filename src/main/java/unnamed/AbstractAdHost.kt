/*
 * Internal open class deriving from ComparisonUtils, with no members of its own.
 */
package unnamed

internal open class AbstractAdHost : ComparisonUtils()
