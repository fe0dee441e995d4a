/*
 * Exposes a row's checker text view and its bottom line view as fields. A subclass such as
 * CheckLastRowBinding takes both from the inflated row and supplies them through the constructor.
 */
package com.tellevan.chutdeal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.ui.view.PicTextView;

public abstract class AbstractPicTextRowBinding extends ViewDataBinding {
  @NonNull
  public final PicTextView tvChecker;
  @NonNull
  public final View vLastLine;

  protected AbstractPicTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PicTextView tvChecker, View vLastLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChecker = tvChecker;
    this.vLastLine = vLastLine;
  }
}
