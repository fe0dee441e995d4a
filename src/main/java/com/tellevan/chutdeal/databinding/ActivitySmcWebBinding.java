/*
 * Base class for the web screen's binding. A subclass maps eleven views and passes them in the
 * parameter order below. Only six of them are kept as public fields: the back button, footer
 * filter, root layout, toolbar, title and line. appbar, ibClose, info, tvSubtitle and vDivider are
 * accepted but not stored.
 */
package com.tellevan.chutdeal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.tellevan.chutdeal.ui.view.FooterFilterView;
import com.tellevan.chutdeal.ui.view.PicTextView;

public abstract class ActivitySmcWebBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton ibBack;
    @NonNull
    public final FooterFilterView footerFilter;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final PicTextView tvTitle;
    @NonNull
    public final View vLine;
    /**
     * A subclass must pass the views in exactly this order. Swapping two views of the same type,
     * such as the two ImageButtons, would compile but bind the wrong view to the wrong field.
     */
    protected ActivitySmcWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbar
        , ImageButton ibBack
        , ImageButton ibClose
        , FrameLayout info
        , FooterFilterView footerFilter
        , ConstraintLayout layoutRoot
        , Toolbar toolbar
        , PicTextView tvSubtitle
        , PicTextView tvTitle
        , View vDivider
        , View vLine
    ) {
        // Passes the count of observed fields through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.ibBack = ibBack;
        this.footerFilter = footerFilter;
        this.layoutRoot = layoutRoot;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }
}
