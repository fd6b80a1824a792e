/*
 * Offsets each item by its column, so that every gap and edge gets the same total spacing.
 */
package com.garrilix.walk.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Even gaps between the cells of a grid of [spanCount] columns; [includeEdge] adds them at the edges too. */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val hSpacing: Int,
    private val vSpacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        if (includeEdge) {
            // Example with 3 columns and hSpacing 30: the left/right offsets are 30/10, 20/20 and
            // 10/30, so each outer edge gets 30 and each gap 10+20 = 30. The first row also gets
            // top spacing, and every row gets bottom spacing.
            outRect.left = hSpacing - column * hSpacing / spanCount
            outRect.right = (column + 1) * hSpacing / spanCount
            if (position < spanCount) outRect.top = vSpacing
            outRect.bottom = vSpacing
        } else {
            // Example without edges, with 3 columns and 30: the offsets are 0/20, 10/10 and 20/0,
            // so the outer edges get 0 and each gap 30. Only rows after the first get top spacing.
            outRect.left = column * hSpacing / spanCount
            outRect.right = hSpacing - (column + 1) * hSpacing / spanCount
            if (position >= spanCount) outRect.top = vSpacing
        }
    }
}
