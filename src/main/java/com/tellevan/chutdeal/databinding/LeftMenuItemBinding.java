/*
 * Gives typed access to the name and count text views of the row_left_menu row and holds a
 * MainMenu item as its bindable variable. The static inflate methods forward the caller's parent
 * and attach flag to inflateInternal. A subclass implements setMenu to store the item and decide
 * how it reaches the views.
 */
package com.tellevan.chutdeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.R;
import com.tellevan.chutdeal.model.main.MainMenu;
import com.tellevan.chutdeal.ui.view.PicTextView;

public abstract class LeftMenuItemBinding extends ViewDataBinding{

    @NonNull
  public final PicTextView tvName;

    @NonNull
  public final PicTextView tvCount;

  /**
   * Current menu item; null until setMenu is called.
   */
  @Bindable
    protected MainMenu mMenu;


  protected LeftMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PicTextView tvName
        , PicTextView tvCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvCount = tvCount;
  }

  /**
   * Null is allowed, so implementations must cope with a missing item.
   */
  public abstract void setMenu(@Nullable MainMenu menu);

    @NonNull
  public static LeftMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses the process-wide default binding component registered with DataBindingUtil.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


    @Deprecated
    @NonNull
  public static LeftMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      // With attachToRoot true the row is added to root at once; with false, root only supplies
      // layout params.
      return (LeftMenuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_left_menu, root, attachToRoot, bindingComponent);
  }

}
