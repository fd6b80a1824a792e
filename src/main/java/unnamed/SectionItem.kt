/*
 * Maps isHeader() to item type -99 for headers, otherwise -100.
 */
package unnamed

interface SectionItem : Item {
    override val itemType: Int get() = if (isHeader()) -99 else -100
    fun isHeader(): Boolean
    companion object
}
