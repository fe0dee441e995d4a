/*
 * Exposes the views of the row_review_avg layout as public final fields: three progress bars, a
 * rating bar, three action text views, and rating and count text views. Unlike the dialog
 * bindings, it is obtained with bind, which wraps a view already inflated from that layout instead
 * of inflating a new one.
 */
package com.tellevan.chutdeal.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.R;
import com.tellevan.chutdeal.ui.view.PicTextView;

public abstract class RowReviewAvgBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final PicTextView btnAll;

  @NonNull
  public final PicTextView btnBuy;

  @NonNull
  public final PicTextView btnSell;

  @NonNull
  public final PicTextView tvRating;

  @NonNull
  public final PicTextView tvRatingVal1;

  @NonNull
  public final PicTextView tvRatingVal2;

  @NonNull
  public final PicTextView tvRatingVal3;

  @NonNull
  public final PicTextView tvReviewCount;

  /**
   * Seventeen views arrive in a fixed order. The progress bars share one type and most other
   * parameters are PicTextView, so the order must match RowReviewAvgBindingImpl exactly, or values
   * land on the wrong view without any error.
   */
  protected RowReviewAvgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar1, ProgressBar progressBar2, ProgressBar progressBar3,
      AppCompatRatingBar ratingBar, PicTextView btnAll, PicTextView btnBuy, PicTextView btnSell,
      PicTextView tvRating, PicTextView tvRating1, PicTextView tvRating2, PicTextView tvRating3,
      PicTextView tvRatingVal1, PicTextView tvRatingVal2, PicTextView tvRatingVal3,
      PicTextView tvReviewCount, PicTextView tvReviewTitle, View vLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.ratingBar = ratingBar;
    this.btnAll = btnAll;
    this.btnBuy = btnBuy;
    this.btnSell = btnSell;
    this.tvRating = tvRating;
    this.tvRatingVal1 = tvRatingVal1;
    this.tvRatingVal2 = tvRatingVal2;
    this.tvRatingVal3 = tvRatingVal3;
    this.tvReviewCount = tvReviewCount;
  }

  /**
   * Uses the default component, which can be null.
   */
  public static RowReviewAvgBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowReviewAvgBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the given layout id, hence the cast; the
    // view is expected to have been inflated from row_review_avg.
    return (RowReviewAvgBinding)ViewDataBinding.bind(component, view, R.layout.row_review_avg);
  }
}
