/*
 * Open base class with hooks for item type, emptiness, visibility and header view; setItemType,
 * hide and show have empty bodies.
 */
package unnamed

open class AdapterItemController {
    fun getHeaderView(): AbstractPlaceholder  {
        return TODO()
    }
    fun setItemType (type: Int) {

    }
    fun isEmpty(): Boolean {
        return TODO()
    }

    fun hide() {

    }

    fun show() {

    }
}
