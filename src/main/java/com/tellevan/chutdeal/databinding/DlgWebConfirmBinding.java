/*
 * Declares the view fields and the bindable item of the web confirm dialog: a title, content text,
 * a list and a close icon. inflate creates the layout with no parent and leaves it unattached.
 * DataBindingUtil returns the concrete binding for it, such as WebConfirmBindingImpl, which fills
 * these fields and sets the two texts from the item.
 */
package com.tellevan.chutdeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellevan.chutdeal.R;
import com.tellevan.chutdeal.model.ItemAurl;
import com.tellevan.chutdeal.ui.view.PicTextView;

public abstract class DlgWebConfirmBinding extends ViewDataBinding {
  @NonNull
  public final PicTextView tvTitle;
  @NonNull
  public final PicTextView tvContent;
  @NonNull
  public final RecyclerView rcView;
  @NonNull
  public final ImageView ivClose;

  /**
   * The subclass reads this field when bindings run. Set it through setItem, which also schedules
   * the rebind.
   */
  @Bindable
  protected ItemAurl mItem;

  protected DlgWebConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PicTextView tvTitle, PicTextView tvContent, RecyclerView rcView, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.rcView = rcView;
    this.ivClose = ivClose;
  }

  public abstract void setItem(@Nullable ItemAurl item);

  @NonNull
  public static DlgWebConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dlg_web_confirm, null, false);
  }
}
