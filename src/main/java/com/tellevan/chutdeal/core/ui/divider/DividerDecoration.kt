/*
 * Draws the line_divider drawable as a vertical strip just to the right of each visible child. The
 * strip is stretched above and below by the child's margins plus padding.
 */
package com.tellevan.chutdeal.core.ui.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tellevan.chutdeal.R

class DividerDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Padding starts at 0 and nothing here changes it, so the offsets come from the margins alone.
     */
    private var padding = 0
    private val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.line_divider)

    /**
     * onDraw paints before the children, so the dividers sit beneath the item views.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        drawDividers(c, parent)
    }

    // Draws a vertical divider along the right edge of every child.
    private fun drawDividers(canvas: Canvas, parent: RecyclerView) {
        (0 until parent.childCount).forEach { idx ->
            val v = parent.getChildAt(idx)
            val params = v.layoutParams as RecyclerView.LayoutParams
            val _left = v.right + params.rightMargin + padding
            // The strip width is the drawable's intrinsic width. For example, right 200 and
            // rightMargin 4 give left 204, and a width of 2 gives right 206.
            val _right = _left + divider!!.intrinsicWidth
            val _top = v.top - params.topMargin - padding
            val _bottom = v.bottom + params.bottomMargin + padding

            divider.setBounds(_left, _top, _right, _bottom)
            divider.draw(canvas)
        }
    }

}
