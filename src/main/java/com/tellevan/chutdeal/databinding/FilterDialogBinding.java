/*
 * Exposes two parts of the filter dialog layout to callers: the included filter sub-binding and
 * the root ConstraintLayout. The constructor takes every view found in the layout, in a fixed
 * positional order, and stores those two in public fields. A subclass supplies the views after
 * mapping the inflated hierarchy.
 */
package com.tellevan.chutdeal.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.tellevan.chutdeal.ui.view.PicTextView;

public abstract class FilterDialogBinding extends ViewDataBinding{

    @NonNull
  public final AbstractFilterBinding include;

    @NonNull
  public final ConstraintLayout rootLayout;


  /**
   * Parameters are matched by position, so their order must follow the order the subclass casts
   * its binding slots in.
   */
  protected FilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AbstractFilterBinding include
        , ConstraintLayout layoutBottomBtn
        , ConstraintLayout layoutFilterMain
        , FrameLayout layoutSubTopBar
        , ConstraintLayout rootLayout
        , SwitchButton ibFilter
        , PicTextView tvAreaVal2
        , PicTextView tvCheckCount
        , PicTextView tvDetailAreaVal2
        , PicTextView tvFuelVal2
        , View vLine1
        , View vLine2
        , View vLine3
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rootLayout = rootLayout;
  }
}
