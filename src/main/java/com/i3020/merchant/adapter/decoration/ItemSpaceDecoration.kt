/*
 * Adds gaps between RecyclerView items by giving each item right and bottom spacing, except where
 * it ends a row or column, so no gap follows the last cell. Positions and counts leave out the
 * adapter's header rows.
 */
package com.i3020.merchant.adapter.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welveria.adapter.HeaderFooterAdapter

class ItemSpaceDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    /**
     * Assumes one span per item; with spanCount 3, positions 2, 5 and 8 end their rows.
     */
    private fun isLastColumn(position: Int, spanCount: Int): Boolean {
        return (position + 1) % spanCount == 0
    }

    /**
     * The row count is itemCount divided by spanCount, rounded up. For example, 7 items in 3 spans
     * give 3 rows, so position 6 is in the last row and position 5 is not.
     */
    private fun isLastRow(position: Int, spanCount: Int, itemCount: Int): Boolean {
        val rowCount = if (itemCount % spanCount == 0) {
            itemCount / spanCount
        } else {
            itemCount / spanCount + 1
        }

        return rowCount == position / spanCount + 1
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val adapter = parent.adapter
        // Only header/footer adapters get spacing; others keep the zero rect left by super.
        if (adapter is HeaderFooterAdapter<*>) {
            val itemCount = adapter.itemCount - adapter.headerCount // 不含header个数
            val position = parent.getChildAdapterPosition(view) - adapter.headerCount // 修正positions

            val layoutManager = parent.layoutManager
            // Grid is checked first because GridLayoutManager is a subclass of
            // LinearLayoutManager.
            if (layoutManager is GridLayoutManager) {
                val spanCount = layoutManager.spanCount
                val right = if (isLastColumn(position, spanCount)) 0 else spacing
                val bottom = if (isLastRow(position, spanCount, itemCount)) 0 else spacing
                outRect.set(0, 0, right, bottom)
            } else if (layoutManager is LinearLayoutManager) {
                if (position == itemCount - 1) {
                    outRect.set(0, 0, 0, 0)
                    return
                }

                if (layoutManager.orientation == LinearLayoutManager.HORIZONTAL) {
                    outRect.set(0, 0, spacing, 0)
                } else {
                    outRect.set(0, 0, 0, spacing)
                }
            }
        }
    }
}
