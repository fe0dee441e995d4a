/*
 * Base binding for a brand and model list fragment layout. A subclass maps the views and passes
 * them here, where six of the nine are kept as public fields for screen code. The static inflate
 * methods build an instance from fragment_brand_model through ViewDataBinding.inflateInternal. The
 * result is cast to this type.
 */
package com.tellevan.chutdeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.tellevan.chutdeal.ui.view.PicTextView;

public abstract class FragmentBrandModelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final RecyclerView rcView;
    @NonNull
    public final SwitchButton switchButton;
    @NonNull
    public final PicTextView tvTitle;
    @NonNull
    public final PicTextView tvBtnApply;
    /**
     * tvZero, vBottomLine and vLine are received but not stored, so callers have no field through
     * which to reach them.
     */
    protected FragmentBrandModelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , ConstraintLayout layoutRoot
        , RecyclerView rcView
        , SwitchButton switchButton
        , PicTextView tvTitle
        , PicTextView tvZero
        , PicTextView tvBtnApply
        , View vBottomLine
        , View vLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.layoutRoot = layoutRoot;
        this.rcView = rcView;
        this.switchButton = switchButton;
        this.tvTitle = tvTitle;
        this.tvBtnApply = tvBtnApply;
    }
    @NonNull
    public static FragmentBrandModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBrandModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_brand_model and casts the binding built for it. The cast throws
        // ClassCastException if that binding does not extend FragmentBrandModelBinding.
        return (FragmentBrandModelBinding)inflateInternal(inflater, com.tellevan.chutdeal.R.layout.fragment_brand_model, root, attachToRoot, bindingComponent);
    }
}
