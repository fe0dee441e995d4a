/*
 * Lets the first child be dragged downward with a ViewDragHelper. Intercept and touch events go to
 * the helper, and computeScroll drives the settle animation. As the child moves, its top is
 * recorded and two fractions go to the listener. On release, the host Activity finishes if the
 * child went past a quarter of the height or was flung fast enough with fling back enabled.
 * Otherwise the child settles back to 0,0.
 */
package com.tellevan.chutdeal.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * 하나뿐인 자식을 아래로 끌어 화면을 닫는 레이아웃 (사진 보기). 끈 정도를 listener 에 알리고,
 * 충분히 끌거나 (fling back 이 켜져 있으면) 세게 밀면 화면을 닫는다.
 */
public final class SwipeBackLayout extends FrameLayout {

    public interface OnSwipeBackListener {
        /**
         * @param fraction       닫히는 거리 대비 끈 정도 (0~1)
         * @param secondFraction 화면 높이 대비 끈 정도 (0~1)
         */
        void onSwipe(float fraction, float secondFraction);
    }

    private final ViewDragHelper dragHelper;
    private OnSwipeBackListener listener;
    private boolean enableFlingBack = true;
    private int draggedTop;

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sensitivity 1 keeps the helper's default touch slop.
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
    }

    public void setEnableFlingBack(boolean enable) {
        enableFlingBack = enable;
    }

    public void setOnSwipeBackListener(OnSwipeBackListener listener) {
        this.listener = listener;
    }

    private int finishDistance() {
        // A quarter of the height, at least 1 so the fractions never divide by zero before layout.
        // Height 800 gives 200; top 100 then reports 0.5 and 0.125.
        return Math.max(1, getHeight() / 4);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        dragHelper.processTouchEvent(ev);
        // Returning true keeps the rest of the gesture coming here even when no child handles it.
        return true;
    }

    @Override
    public void computeScroll() {
        // Advances the settle by one frame and asks for another frame until it is done.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private final class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Only the first child can be captured.
            return child == getChildAt(0);
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            return getHeight();
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            // Keeps top in 0..height: no upward drag and no drag past the bottom. The default
            // horizontal clamp keeps left at 0.
            return Math.max(0, Math.min(top, getHeight()));
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            draggedTop = top;
            if (listener != null) {
                listener.onSwipe(Math.min(1f, (float) top / finishDistance()), (float) top / Math.max(1, getHeight()));
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            // The fling threshold is ten times the helper's minimum velocity; a positive yvel
            // means downward.
            boolean close = draggedTop > finishDistance() || (enableFlingBack && yvel > dragHelper.getMinVelocity() * 10);
            // With a context that is not an Activity, nothing finishes and the child settles back.
            if (close && getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            } else {
                dragHelper.settleCapturedViewAt(0, 0);
                invalidate();
            }
        }
    }
}
