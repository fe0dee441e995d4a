/*
 * Abstract base for the loading layout binding; LoadingBinding supplies the three ImageViews and
 * the PicTextView it finds, and the constructor forwards the component, root and field count to
 * ViewDataBinding.
 */
package com.tellevan.chutdeal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.ui.view.PicTextView;

public abstract class AbstractLoadingBinding extends ViewDataBinding {
  protected AbstractLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv_loading, ImageView ivLoadingSubText, ImageView ivLoadingText,
      PicTextView tvloadingText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
