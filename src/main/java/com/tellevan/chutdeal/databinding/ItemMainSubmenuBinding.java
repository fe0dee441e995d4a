/*
 * Declares the view handles and the bindable SubMenu variable for the item_main_submenu layout,
 * with inflate factories that take a parent and an attach flag. The constructor stores title,
 * subTitle and newLabel from views a subclass has resolved. setSubMenu is abstract, so the
 * concrete binding stores the value and schedules the text update.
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

public abstract class ItemMainSubmenuBinding extends ViewDataBinding {
    @Bindable
    protected SubMenu subMenu;
    @NonNull
    public final com.tellevan.chutdeal.ui.view.PicTextView newLabel;
    @NonNull
    public final com.tellevan.chutdeal.ui.view.PicTextView subTitle;
    @NonNull
    public final com.tellevan.chutdeal.ui.view.PicTextView title;

    protected ItemMainSubmenuBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView ivArrow
        , com.tellevan.chutdeal.ui.view.PicTextView title
        , com.tellevan.chutdeal.ui.view.PicTextView subTitle
        , com.tellevan.chutdeal.ui.view.PicTextView newLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.subTitle = subTitle;
        this.newLabel = newLabel;
    }

    @NonNull
    public static ItemMainSubmenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMainSubmenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent supplies layout params, and when attachToRoot is true the root is added to
        // it, as with LayoutInflater.inflate.
        return (ItemMainSubmenuBinding) ViewDataBinding.inflateInternal(inflater, com.tellevan.chutdeal.R.layout.item_main_submenu, root, attachToRoot, bindingComponent);
    }

    public abstract void setSubMenu(@Nullable com.tellevan.chutdeal.model.main.SubMenu SubMenu);
}
