/*
 * Holds typed references to the views of an alarm header: an alarm icon, a menu icon, a toolbar
 * and two text views. Each field is assigned once in the constructor and is final afterwards, so a
 * subclass must supply every view before the binding is used.
 */
package com.tellevan.chutdeal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.ui.view.PicTextView;

public abstract class AlarmHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView alarmIcon;

    @NonNull
    public final ImageView menuIcon;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final PicTextView alarmCountText;

    @NonNull
    public final PicTextView testText;

    protected AlarmHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 FrameLayout frameLayout, ImageView alarmIcon, ImageView menuIcon,
                                 ImageView logoIcon, Toolbar toolbar, PicTextView alarmCountText,
                                 PicTextView testText) {
        // The base constructor must run first; it records the binding component, the root view and
        // how many observable local fields the binding watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmIcon = alarmIcon;
        this.menuIcon = menuIcon;
        this.toolbar = toolbar;
        this.alarmCountText = alarmCountText;
        this.testText = testText;
    }
}
