/*
 * Draws a row of four round dots in one color and animates them by lowering each dot's alpha a
 * little on every draw, wrapping it back to full opacity. Drawing keeps requesting the next frame
 * while the animating flag is set; window visibility turns the flag on and off, and detaching
 * turns it off.
 */
package com.tellevan.chutdeal.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.tellevan.chutdeal.R;
import com.tellevan.chutdeal.util.AppUtils;

public final class DotProgressView extends View {

  private boolean animating;
  /**
   * The starting alphas are staggered so the dots fade out of step; they change on every draw, so
   * the pace depends on how often onDraw runs.
   */
  private int[] alphas = {51, 102, 153, 255};
  private int dotWidth;
  private int dotHeight;
  private int dotSpacing;
  private RectF dotBounds = new RectF();
  private Paint paint;

  public DotProgressView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initPaint();
  }

  private void initPaint() {
    paint = new Paint();
    paint.setAntiAlias(true);
    paint.setFilterBitmap(true);
    paint.setColor(ContextCompat.getColor(getContext(), R.color.color_main_blue));

    dotWidth = AppUtils.dpToPx(getContext(), 6.0F);
    dotHeight = AppUtils.dpToPx(getContext(), 6.0F);
    dotSpacing = AppUtils.dpToPx(getContext(), 7.0F);
  }

  private int getViewWidth() {
    // The natural width is four dots and three gaps: 4 × 6dp + 3 × 7dp = 45dp, plus padding.
    return getPaddingLeft() + (dotWidth * alphas.length) + (dotSpacing * (alphas.length - 1)) + getPaddingRight();
  }

  private int getViewHeight() {
    return getPaddingTop() + dotHeight + getPaddingBottom();
  }

  @Override protected void onDetachedFromWindow() {
    animating = false;
    super.onDetachedFromWindow();
  }

  @Override protected void onDraw(Canvas canvas) {
    int left;
    int right;
    int top = getPaddingTop();
    int drawAt = getPaddingLeft();
    for (int i = 0, len = alphas.length; i < len; i++) {
      // Alpha is set per dot here, so the alpha part of any color given to setColor has no effect.
      paint.setAlpha(alphas[i]);
      left = drawAt;
      right = drawAt + dotWidth;
      dotBounds.set(left, top, right, top + dotHeight);
      canvas.drawOval(dotBounds, paint);
      drawAt = right + dotSpacing;
      // For the first dot, 51 falls by 7 each frame down to 2, then the next step gives -5, which
      // resets it to 255.
      alphas[i] -= 7;
      if (alphas[i] < 0) {
        alphas[i] = 255;
      }
    }
    if (animating) {
      // Schedules another draw, which makes the animation a continuous redraw loop until animating
      // is cleared.
      postInvalidate();
    }
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width;
    int height;

    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);

    switch (widthMode) {
      // Under AT_MOST the natural size is used as is, without checking it against the parent's
      // limit.
      case MeasureSpec.AT_MOST:
      case MeasureSpec.UNSPECIFIED:
        width = getViewWidth();
        break;
      case MeasureSpec.EXACTLY:
        width = MeasureSpec.getSize(widthMeasureSpec);
        break;
      default:
        width = getViewWidth();
    }

    switch (heightMode) {
      case MeasureSpec.AT_MOST:
      case MeasureSpec.UNSPECIFIED:
        height = getViewHeight();
        break;
      case MeasureSpec.EXACTLY:
        height = MeasureSpec.getSize(heightMeasureSpec);
        break;
      default:
        height = getViewHeight();
    }

    setMeasuredDimension(width, height);
  }

  @Override protected void onWindowVisibilityChanged(int visibility) {
    super.onWindowVisibilityChanged(visibility);
    if (visibility == View.VISIBLE) {
      animating = true;
      invalidate();
    } else {
      animating = false;
    }
  }

  public void setColor(int color) {
    paint.setColor(color);
    requestLayout();
  }
}
