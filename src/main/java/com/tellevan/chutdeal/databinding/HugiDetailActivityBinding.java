/*
 * Declares the typed view handles of a screen made of an app bar, with a toolbar and a back
 * button, above a NestedScrollView. A nested ReviewItemBinding is exposed as detailLayout. The
 * constructor only stores views that a concrete subclass has already resolved, and the class
 * offers no inflate factory of its own.
 */
package com.tellevan.chutdeal.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class HugiDetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ReviewItemBinding detailLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Toolbar toolbar;

    protected HugiDetailActivityBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.ImageButton backButton
        , com.tellevan.chutdeal.databinding.ReviewItemBinding detailLayout
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.appcompat.widget.Toolbar toolbar
        , com.tellevan.chutdeal.ui.view.PicTextView tvBarTitle
    ) {
        // detailLayout is a child binding object, not a View, so its own views are reached through
        // it.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.backButton = backButton;
        this.detailLayout = detailLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }
}
