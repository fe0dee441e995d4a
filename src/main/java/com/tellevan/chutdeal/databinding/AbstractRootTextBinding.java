/*
 * Exposes a layout's ConstraintLayout and its filter button text view as fields for screen code. A
 * concrete subclass passes both views into the constructor once the base binding is built.
 */
package com.tellevan.chutdeal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.ui.view.PicTextView;

public abstract class AbstractRootTextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final PicTextView tvBtnFilter;

  protected AbstractRootTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, PicTextView tvBtnFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tvBtnFilter = tvBtnFilter;
  }
}
