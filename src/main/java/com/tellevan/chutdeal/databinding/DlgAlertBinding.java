/*
 * Declares the public view handles for the dlg_alert layout, a title plus a negative and a
 * positive button inside a parent RelativeLayout, along with static factories that inflate it. A
 * concrete subclass resolves the views and passes them to the constructor, which keeps four of
 * them as fields. The inflate methods delegate to ViewDataBinding.inflateInternal with the
 * dlg_alert resource.
 */
package com.tellevan.chutdeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DlgAlertBinding extends ViewDataBinding {
    @NonNull
    public final com.tellevan.chutdeal.ui.view.PicTextView btnNegative;
    @NonNull
    public final com.tellevan.chutdeal.ui.view.PicTextView btnPositive;
    @NonNull
    public final RelativeLayout layoutParent;
    @NonNull
    public final com.tellevan.chutdeal.ui.view.PicTextView tvTitle;

    /**
     * tvTitle, btnNegative and btnPositive share one type, so callers must keep this argument
     * order; a swap would compile but wire the wrong views.
     */
    protected DlgAlertBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout layoutParent
        , ConstraintLayout titleBackground
        , com.tellevan.chutdeal.ui.view.PicTextView tvTitle
        , com.tellevan.chutdeal.ui.view.PicTextView  btnNegative
        , com.tellevan.chutdeal.ui.view.PicTextView btnPositive
        , View vLine
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutParent = layoutParent;
        this.tvTitle = tvTitle;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
    }

    @NonNull
    public static DlgAlertBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DlgAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and attachToRoot is false, so the result stays detached.
        return (DlgAlertBinding) ViewDataBinding.inflateInternal(inflater, com.tellevan.chutdeal.R.layout.dlg_alert, null, false, bindingComponent);
    }
}
