/*
 * ViewPager whose swiping can be switched off. While pagingEnabled is false, both touch handling
 * and interception return false, so a swipe never starts.
 */
package com.tellevan.chutdeal.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 손으로 넘기는 것을 끌 수 있는 ViewPager (매입관리 탭).
 */
public final class SSCViewPager extends ViewPager {
    private boolean pagingEnabled = true;

    public SSCViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // && short-circuits, so when paging is disabled super never sees the event and keeps no
        // drag state.
        return pagingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }
}
