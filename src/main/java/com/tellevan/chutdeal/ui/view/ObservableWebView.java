/*
 * WebView that acts as a nested-scrolling child, so a vertical drag inside it is first offered to
 * a scrolling parent, and any leftover is reported back after the page has scrolled. Each touch
 * event is copied, shifted by the distance the parent has already scrolled in this gesture, and
 * fed to the WebView, so the page sees coordinates corrected for the view's own movement. Every
 * nested-scrolling method delegates to one helper created in the constructor.
 */
package com.tellevan.chutdeal.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

public final class ObservableWebView extends WebView implements NestedScrollingChild {

  private int lastY;
  private final int[] consumed = new int[2];
  private final int[] offsetInWindow = new int[2];
  /// 내부 아이템이 스크롤이 되면 양수(위쪽 스크롤일때는 음수)쓰인다.
  private int scrollOffset;

  private NestedScrollingChildHelper childHelper;

  public ObservableWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initChildHelper();
  }

  private void initChildHelper() {
    // The helper must exist before setNestedScrollingEnabled is called, because the override
    // forwards to it.
    childHelper = new NestedScrollingChildHelper(this);

    // NestedScrolling을 사용하므로 관련 작업이 필요
    setNestedScrollingEnabled(true);
  }

  @Override
  public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
    return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
  }

  @Override
  public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
    return childHelper.dispatchNestedPreFling(velocityX, velocityY);
  }

  @Override
  public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
    return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
  }

  @Override
  public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed,
      int dyUnconsumed, int[] offsetInWindow) {
    return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
  }

  @Override
  public boolean hasNestedScrollingParent() {
    return childHelper.hasNestedScrollingParent();
  }

  @Override
  public boolean isNestedScrollingEnabled() {
    return childHelper.isNestedScrollingEnabled();
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    // A copy is edited and recycled at the end, so the caller's event stays unchanged.
    MotionEvent event = MotionEvent.obtain(ev);
    boolean result = false;
    int action = event.getActionMasked();

    if (action == MotionEvent.ACTION_DOWN) {
      // Each gesture starts with no shift.
      scrollOffset = 0;
    }

    int eventY = (int) event.getY();
    event.offsetLocation(0, scrollOffset);

    // Any action other than these four, such as a second finger going down, is not passed to the
    // WebView and returns false.
    switch (action) {
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        result = super.onTouchEvent(event);
        stopNestedScroll();
        break;
      case MotionEvent.ACTION_DOWN:
        result = super.onTouchEvent(event);
        lastY = eventY;
        // Looks for a parent that will take vertical nested scrolling for this gesture.
        startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
        break;
      case MotionEvent.ACTION_MOVE:
        // Positive when the finger moves up: lastY 500 and eventY 480 give dy 20.
        int dy = lastY - eventY;
        // 부모가 먼저 스크롤을 처리하도록 호출하고, 부모가 사용한 스크롤의 범위를 전달받는다.
        if (dispatchNestedPreScroll(0, dy, offsetInWindow, consumed)) {
          dy -= offsetInWindow[1]; // offset을 가져왔으면 남은 스크롤 범위를 계산한다.
          lastY = eventY - consumed[1];
          event.offsetLocation(0, -consumed[1]);
          scrollOffset += consumed[1];
        }
        // The WebView scrolls with the shifted event between the parent's pre-scroll and
        // post-scroll steps.
        result = super.onTouchEvent(event);
        if (dispatchNestedScroll(0, consumed[1], 0, dy, consumed)) {
          event.offsetLocation(0, consumed[1]);
          scrollOffset += consumed[1];
          lastY -= consumed[1];
        }
        break;
    }
    event.recycle();
    return result;
  }

  @Override
  public void setNestedScrollingEnabled(boolean enabled) {
    childHelper.setNestedScrollingEnabled(enabled);
  }

  @Override
  public boolean startNestedScroll(int axes) {
    return childHelper.startNestedScroll(axes);
  }

  @Override
  public void stopNestedScroll() {
    childHelper.stopNestedScroll();
  }

}
