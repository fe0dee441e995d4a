/*
 * Declares the single text view handle and the bindable ItemWebConfirm variable for the
 * layout_aurl layout, plus inflate factories that take a parent and an attach flag. A concrete
 * subclass resolves urlText and implements setItem, which is left abstract here.
 */
package com.tellevan.chutdeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.model.ItemWebConfirm;

public abstract class LayoutAurlBinding extends ViewDataBinding {
    @Bindable
    protected ItemWebConfirm item;
    @NonNull
    public final com.tellevan.chutdeal.ui.view.PicTextView urlText;

    protected LayoutAurlBinding(Object bindingComponent, View root, int localFieldCount
        , com.tellevan.chutdeal.ui.view.PicTextView urlText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.urlText = urlText;
    }

    @NonNull
    public static LayoutAurlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutAurlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The default-component overload feeds this one; the parent and attach flag pass straight
        // through to inflateInternal.
        return (LayoutAurlBinding) ViewDataBinding.inflateInternal(inflater, com.tellevan.chutdeal.R.layout.layout_aurl, root, attachToRoot, bindingComponent);
    }

    public abstract void setItem(@Nullable com.tellevan.chutdeal.model.ItemWebConfirm Item);
}
