/*
 * Abstract binding that keeps the close image and the title text of a menu title layout;
 * MenuTitleBindingImpl passes both from its mapped view array.
 */
package com.tellevan.chutdeal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.ui.view.PicTextView;

public abstract class MenuTitleBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final PicTextView tvMenuTitle;

  /**
   * The close image comes first and the title second, the reverse of their slot numbers in
   * MenuTitleBindingImpl.
   */
  protected MenuTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBtnClose, PicTextView tvMenuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBtnClose = ivBtnClose;
    this.tvMenuTitle = tvMenuTitle;
  }
}
