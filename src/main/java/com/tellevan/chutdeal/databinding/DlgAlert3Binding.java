/*
 * Declares the typed view handles for the dlg_alert3 layout and the static factories that inflate
 * it. The constructor receives views that a subclass has already resolved and keeps three of them
 * as public fields. The inflate overloads pass the layout resource to
 * ViewDataBinding.inflateInternal, which creates the views and the concrete binding together.
 */
package com.tellevan.chutdeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DlgAlert3Binding extends ViewDataBinding {
    @NonNull
    public final com.tellevan.chutdeal.ui.view.PicTextView btnConfirm;
    @NonNull
    public final com.tellevan.chutdeal.ui.view.PicTextView content;
    @NonNull
    public final RelativeLayout layoutParent;

    /**
     * A subclass must pass the views in exactly this positional order. btnConfirm and content
     * share one type, so swapping them would still compile but wire the wrong views.
     */
    protected DlgAlert3Binding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout layoutParent
        , ConstraintLayout titleBackground
        , com.tellevan.chutdeal.ui.view.PicTextView btnConfirm
        , com.tellevan.chutdeal.ui.view.PicTextView  content
        , View vLine
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutParent = layoutParent;
        this.btnConfirm = btnConfirm;
        this.content = content;
    }

    @NonNull
    public static DlgAlert3Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DlgAlert3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root stays detached and
        // gets no layout params from a container until the caller adds it somewhere.
        return (DlgAlert3Binding) ViewDataBinding.inflateInternal(inflater, com.tellevan.chutdeal.R.layout.dlg_alert3, null, false, bindingComponent);
    }
}
