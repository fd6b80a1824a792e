/*
 * Holds one nullable Int, which defaults to 0 when not given.
 */
package unnamed

class IntegerHolder(
    val value: Int? = 0
)
