/*
 * Declares the title text view handle and the bindable SubMenu variable for the row_left_sub_menu
 * layout, with inflate factories that take a parent and an attach flag. The constructor keeps the
 * title view that a subclass has resolved. setSubMenu is abstract, so the subclass stores the
 * value and schedules the rebind.
 */
package com.tellevan.chutdeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.model.main.SubMenu;
import com.tellevan.chutdeal.ui.view.PicTextView;

public abstract class RowLeftSubMenuBinding extends ViewDataBinding {
    @Bindable
    protected SubMenu subMenu;
    @NonNull
    public final PicTextView title;

    protected RowLeftSubMenuBinding(Object bindingComponent, View root, int localFieldCount
        , com.tellevan.chutdeal.ui.view.PicTextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }

    @NonNull
    public static RowLeftSubMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowLeftSubMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RowLeftSubMenuBinding) ViewDataBinding.inflateInternal(inflater, com.tellevan.chutdeal.R.layout.row_left_sub_menu, root, attachToRoot, bindingComponent);
    }

    public abstract void setSubMenu(@Nullable com.tellevan.chutdeal.model.main.SubMenu SubMenu);
}
