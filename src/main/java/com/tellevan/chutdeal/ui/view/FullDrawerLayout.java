/*
 * A DrawerLayout that adds no behaviour of its own; it has only the constructor used for inflation
 * from XML.
 */
package com.tellevan.chutdeal.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * 메인 화면의 왼쪽 메뉴 서랍.
 */
public final class FullDrawerLayout extends DrawerLayout {

    public FullDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
