/*
 * Declares drag and swipe hooks for RecyclerView items: attaching to a list, moving, releasing,
 * starting and ending drags and swipes, drawing a child, checking what is enabled and starting a
 * drag. Every body throws NullPointerException, so a call that reaches this class fails.
 * Subclasses can override only the open members; attachToRecyclerView, isItemSwipeEnabled,
 * isItemDragEnabled and startDrag are final.
 */
package unnamed

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class ItemDragCallback {
    fun attachToRecyclerView(recyclerView: RecyclerView?) {
        throw NullPointerException()
    }

    open fun onMove(srcViewHolder: RecyclerView.ViewHolder, targetViewHolder: RecyclerView.ViewHolder) {
        throw NullPointerException()
    }

    open fun onItemReleased(viewHolder: RecyclerView.ViewHolder) {
        throw NullPointerException()
    }

    open fun onItemSwipeStart(viewHolder: RecyclerView.ViewHolder) {
        throw NullPointerException()
    }

    open fun onItemSwipeEnd(viewHolder: RecyclerView.ViewHolder) {
        throw NullPointerException()
    }

    open fun onItemDragStart(viewHolder: RecyclerView.ViewHolder) {
        throw NullPointerException()
    }

    open fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder) {
        throw NullPointerException()
    }

    open fun onChildDraw(
        c: Canvas,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Boolean
    ) {
        throw NullPointerException()
    }

    open fun isLongPressDragEnabled(): Boolean {
        throw NullPointerException()
    }

    fun isItemSwipeEnabled(): Boolean {
        throw NullPointerException()
    }

    fun isItemDragEnabled(): Boolean {
        throw NullPointerException()
    }

    fun startDrag(viewHolder: BaseViewHolder?) {
        throw NullPointerException()
    }
}
