/*
 * Abstract view binding base for a check-item layout; its constructor only passes the binding
 * component, root view and local field count up to ViewDataBinding.
 */
package com.tellevan.chutdeal.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

public abstract class CheckItemBinding extends ViewDataBinding {

  protected CheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
