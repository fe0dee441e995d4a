/*
 * Gives typed access to the new badge image, the registration date and the title of the
 * item_main_notice row, and holds a NoticeList as its bindable variable. Callers inflate a row
 * with the static inflate methods, which forward the parent and attach flag to inflateInternal.
 * They then pass the notice to setNotice, which a subclass implements.
 */
package com.tellevan.chutdeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.R;
import com.tellevan.chutdeal.model.main.NoticeList;
import com.tellevan.chutdeal.ui.view.PicTextView;

public abstract class NoticeItemBinding extends ViewDataBinding{

    @NonNull
  public final ImageView ivNew;

    @NonNull
  public final PicTextView tvRegDate;

    @NonNull
  public final PicTextView tvTitle;

  /**
   * Current notice; null until setNotice is called.
   */
  @Bindable
    protected NoticeList mNotice;


  protected NoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivNew
        , PicTextView tvRegDate
        , PicTextView tvTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNew = ivNew;
    this.tvRegDate = tvRegDate;
    this.tvTitle = tvTitle;
  }

  /**
   * Null is allowed, so implementations must handle a missing notice.
   */
  public abstract void setNotice(@Nullable NoticeList notice);

    @NonNull
  public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses the process-wide default binding component registered with DataBindingUtil.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


    @Deprecated
    @NonNull
  public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      // With attachToRoot true the row joins root at once; with false, root only supplies layout
      // params.
      return (NoticeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_main_notice, root, attachToRoot, bindingComponent);
  }

}
