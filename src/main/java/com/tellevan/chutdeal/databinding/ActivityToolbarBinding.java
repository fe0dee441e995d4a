/*
 * Base binding for a toolbar activity layout. A subclass hands over eight views in a fixed order,
 * and only the back button and the resting-cancel text view are kept as public fields.
 */
package com.tellevan.chutdeal.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.tellevan.chutdeal.ui.view.PicTextView;

public abstract class ActivityToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton ibBack;
    @NonNull
    public final PicTextView tvBtnRestingCancel;
    /**
     * The other six views are accepted only to match the subclass's argument list and are never
     * stored.
     */
    protected ActivityToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbar
        , ImageButton ibBack
        , ImageView ivIllust
        , Toolbar toolbar
        , PicTextView tvBtnRestingCancel
        , PicTextView tvContent
        , PicTextView tvInfoMsg
        , View vLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibBack = ibBack;
        this.tvBtnRestingCancel = tvBtnRestingCancel;
    }
}
