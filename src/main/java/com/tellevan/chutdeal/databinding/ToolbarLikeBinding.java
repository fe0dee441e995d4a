/*
 * Holds final references to a toolbar layout's views: left, like and right image buttons, the
 * toolbar itself and a title text view. Each is set once in the constructor from views a subclass
 * has already found.
 */
package com.tellevan.chutdeal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.tellevan.chutdeal.ui.view.PicTextView;

public abstract class ToolbarLikeBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton leftButton;

    @NonNull
    public final ImageButton likeButton;

    @NonNull
    public final ImageButton rightButton;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final PicTextView titleText;

    protected ToolbarLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppBarLayout appbar, ImageButton leftButton, ImageButton likeButton,
                                 ImageButton rightButton, FrameLayout toolbarFrame, Toolbar toolbar, PicTextView titleText) {
        // Three parameters are ImageButton, so only their order tells left, like and right apart.
        // A swapped call still compiles.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.likeButton = likeButton;
        this.rightButton = rightButton;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
