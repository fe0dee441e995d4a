/*
 * Abstract base for a settings row binding that keeps the row's root RelativeLayout in a public
 * field; SettingRowBinding passes the root view as rootLayout and later clears its tag through
 * this field.
 */
package com.tellevan.chutdeal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.ui.view.PicTextView;

public abstract class AbstractSettingRowBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  protected AbstractSettingRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, RelativeLayout layoutRow, RelativeLayout rootLayout, PicTextView tvName,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
