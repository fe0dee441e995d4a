/*
 * Holds the brand row's views (arrow, check icon, count, second text, selected-model names and
 * divider) and its bindable brand. FilterAdapter inflates one per group row and calls setBrand and
 * executePendingBindings. It then writes the count, the selected names, the check state and the
 * arrow visibility directly through these fields.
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
import com.tellevan.chutdeal.model.filter.DataBrand;
import com.tellevan.chutdeal.ui.view.PicTextView;

public abstract class RowGroupBrandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;
  @NonNull
  public final ImageView ivCheck;
  @NonNull
  public final PicTextView tvCount;
  @NonNull
  public final PicTextView tvSecond;
  @NonNull
  public final PicTextView tvSelectedModels;
  @NonNull
  public final View vLine;

  @Bindable
  protected DataBrand brand;

  protected RowGroupBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivCheck, PicTextView tvCount, PicTextView tvSecond,
      PicTextView tvSelectedModels, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivCheck = ivCheck;
    this.tvCount = tvCount;
    this.tvSecond = tvSecond;
    this.tvSelectedModels = tvSelectedModels;
    this.vLine = vLine;
  }

  public abstract void setBrand(@Nullable DataBrand brand);

  /**
   * FilterAdapter passes attachToRoot false, so the parent only supplies layout params and the
   * RecyclerView attaches the row itself.
   */
  @NonNull
  public static RowGroupBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.row_group_brand, root, attachToRoot);
  }
}
