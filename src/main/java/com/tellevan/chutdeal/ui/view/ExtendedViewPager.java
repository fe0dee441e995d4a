/*
 * ViewPager that lets children implementing ScrollableChild decide whether a horizontal drag is
 * theirs, instead of using the default scroll check.
 */
package com.tellevan.chutdeal.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class ExtendedViewPager extends ViewPager {

   public ExtendedViewPager(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
      ScrollableChild child = (ScrollableChild)(!(v instanceof ScrollableChild) ? null : v);
      // The child is given -dx, and its answer alone decides; its own descendants are not checked.
      return child != null ? child.scrollBy(-dx) : super.canScroll(v, checkV, dx, x, y);
   }

}
