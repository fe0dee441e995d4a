/*
 * Binding for the row_review_img layout. It keeps the layout's single ImageView and inflates
 * through ViewDataBinding.inflateInternal, with the caller choosing the parent and whether to
 * attach.
 */
package com.tellevan.chutdeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.R;

public abstract class RowReviewImgBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  /**
   * Only the ImageView is passed besides the base arguments, so it is the one view reachable
   * through this binding.
   */
  protected RowReviewImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static RowReviewImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With a non-null root and attachToRoot false, layout
    // params are generated from root but the view is not added to it.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowReviewImgBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is passed through unchanged with the row_review_img layout id.
    return  ViewDataBinding.inflateInternal(inflater, R.layout.row_review_img, root, attachToRoot, component);
  }
}
