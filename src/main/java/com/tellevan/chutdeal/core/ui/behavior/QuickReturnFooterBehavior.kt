/*
 * Slides the view it is attached to out of sight when the user scrolls vertically in one direction
 * by more than the view's height, and slides it back when they scroll the other way by the same
 * amount. onStartNestedScroll remembers the view and measures how far to slide it, which hideView
 * and showView use as the animation distance. onNestedPreScroll adds up dy in scrollOffset and
 * switches the hidden flag. reset clears that state and puts the remembered view back in place; it
 * does nothing to a view before the first nested scroll has started, because no view has been
 * remembered yet.
 */
package com.tellevan.chutdeal.core.ui.behavior

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

class QuickReturnFooterBehavior : CoordinatorLayout.Behavior<View> {

    private var scrollOffset = 0
    private var hidden = false
    private var childHeight = 0f
    private var child: View? = null

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private fun hideView(view: View) {
        objectAnim(view, "translationY", 0.0f, childHeight)
    }

    private fun showView(view: View) {
        objectAnim(view, "translationY", childHeight, 0.0f)
    }

    private fun objectAnim(view: View, attr: String, vararg values: Float) {
        ObjectAnimator.ofFloat(view, attr, *values).apply {
            // Both directions animate over 300 ms, and each call starts a new animator from a
            // fixed start value.
            duration = 300L
            start()
        }
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // The bottom margin is only read from CoordinatorLayout or RelativeLayout params; any
        // other params count as 0. For example, height 56 plus margin 8 gives a 64 px slide, which
        // moves the view fully past its margin.
        val margin = when {
            child.layoutParams is CoordinatorLayout.LayoutParams -> (child.layoutParams as CoordinatorLayout.LayoutParams).bottomMargin
            child.layoutParams is RelativeLayout.LayoutParams -> (child.layoutParams as RelativeLayout.LayoutParams).bottomMargin
            else -> 0
        }
        childHeight = (child.height + margin).toFloat()
        this.child = child

        // Only vertical nested scrolls are accepted, so pre-scroll callbacks arrive only for
        // those.
        return (axes and View.SCROLL_AXIS_VERTICAL) != 0
    }

    fun reset(animate: Boolean) {
        scrollOffset = 0
        hidden = false
        child?.let { view ->
            if (animate) {
                showView(view)
            } else {
                view.translationY = 0.0f
            }
        }
    }

    fun isHidden(): Boolean = hidden

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // Restart the accumulated offset when the scroll direction changes
        if (dy > 0 && scrollOffset < 0 || dy < 0 && scrollOffset > 0) {
            scrollOffset = 0
        }

        // Positive dy means scrolling down, which builds toward hiding; negative dy builds toward
        // showing.
        scrollOffset += dy

        // The threshold uses the height without the margin. With height 100, three dy values of 40
        // reach 120 and hide the view. Showing it again needs a total below -100 after the
        // direction change zeroes the offset.
        if (!hidden && scrollOffset > (child.height)) {
            hideView(child)
            hidden = true
        } else if (hidden && scrollOffset < -(child.height)) {
            showView(child)
            hidden = false
        }
    }

}
