/*
 * Binds one row of the item_main_menu layout. It holds an icon, three text views and a MainMenu
 * model that an implementing subclass receives through setMainMenu. The static inflate methods
 * inflate that layout and return it as this binding. They use DataBindingUtil's default component
 * unless the caller passes one.
 */
package com.tellevan.chutdeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.R;
import com.tellevan.chutdeal.model.main.MainMenu;
import com.tellevan.chutdeal.ui.view.PicTextView;

public abstract class MainMenuItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final PicTextView nameText;

    @NonNull
    public final PicTextView priceText;

    @NonNull
    public final PicTextView countText;

    @Bindable
    protected MainMenu mainMenu;

    protected MainMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView icon, LinearLayout contentLayer, PicTextView nameText,
                                  PicTextView priceText, PicTextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.nameText = nameText;
        this.priceText = priceText;
        this.countText = countText;
    }

    public abstract void setMainMenu(@Nullable MainMenu mainMenu);

    @NonNull
    public static MainMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on DataBindingUtil's default component. If attachToRoot is true, the new row is
        // added to root; otherwise root only supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal inflates R.layout.item_main_menu, and the binding
        // class for that layout is this type.
        return (MainMenuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_main_menu, root, attachToRoot, component);
    }
}
