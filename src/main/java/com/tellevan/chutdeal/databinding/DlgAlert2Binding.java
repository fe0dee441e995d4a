/*
 * Gives typed access to the dlg_alert2 dialog layout: a parent RelativeLayout, a title and left
 * and right buttons. The static inflate methods build the layout through
 * ViewDataBinding.inflateInternal with no parent and no attach, so the caller must place the
 * returned root view into a dialog or window itself. A subclass fills the fields from the inflated
 * views, matching each one by its position in the constructor.
 */
package com.tellevan.chutdeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.R;
import com.tellevan.chutdeal.ui.view.PicTextView;

public abstract class DlgAlert2Binding extends ViewDataBinding{

    @NonNull
  public final RelativeLayout layoutParent;

    @NonNull
  public final PicTextView btnLeft;

    @NonNull
  public final PicTextView btnRight;

    @NonNull
  public final PicTextView title;


  /**
   * Views arrive by position, so the order here must match the order the subclass passes them in.
   */
  protected DlgAlert2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout layoutParent
        , ConstraintLayout rootLayout
        , PicTextView btnLeft
        , PicTextView btnRight
        , PicTextView title
        , View vLine
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutParent = layoutParent;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.title = title;
  }



    @NonNull
  public static DlgAlert2Binding inflate(@NonNull LayoutInflater inflater) {
      // Uses the process-wide default binding component registered with DataBindingUtil.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


    @Deprecated
    @NonNull
  public static DlgAlert2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
      // The null parent and false attach mean no parent layout params are applied while inflating.
      return (DlgAlert2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.dlg_alert2, null, false, bindingComponent);
  }
}
