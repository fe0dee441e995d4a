/*
 * Row of page dots. createDotPanel replaces all children with count white circles, and selectDot
 * fades them so only the chosen position is fully opaque. createDotPanel must run first, because
 * selectDot only touches existing children.
 */
package com.tellevan.chutdeal.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.tellevan.chutdeal.util.AppUtils;

/**
 * 배너 페이지 표시: 배너 수만큼의 점, 지금 배너의 점이 진해진다.
 */
public final class CircleAnimIndicator extends LinearLayout {

    public CircleAnimIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void createDotPanel(int count) {
        removeAllViews();
        // Dots are 6dp with half a dot of margin on each side, so each dot takes 12dp of width.
        int size = AppUtils.dpToPx(getContext(), 6);
        for (int i = 0; i < count; i++) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(Color.WHITE);
            View dot = new View(getContext());
            dot.setBackground(circle);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
    }

    public void selectDot(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // A position outside 0..count-1 dims every dot to 0.4. New dots stay at full alpha
            // until the first call.
            getChildAt(i).animate().alpha(i == position ? 1f : 0.4f).setDuration(200);
        }
    }
}
