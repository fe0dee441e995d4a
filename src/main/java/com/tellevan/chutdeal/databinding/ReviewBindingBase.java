/*
 * Abstract binding base for the review layout. Its constructor accepts the layout's views,
 * including rating bars, attachment images and text views, but forwards only the component, root
 * and observed-field count to ViewDataBinding. It keeps no view references, so none of those views
 * can be reached through this type.
 */
package com.tellevan.chutdeal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.ui.view.PicTextView;

public abstract class ReviewBindingBase extends ViewDataBinding {
  protected ReviewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddAttach, ImageView ivAttach, FrameLayout layoutAttach,
      ConstraintLayout layoutCallReview, ConstraintLayout layoutScore,
      AppCompatRatingBar rbKindness, AppCompatRatingBar rbProfessional,
      AppCompatRatingBar rbSatisfied, PicTextView tvA1, PicTextView tvA2, PicTextView tvC1,
      PicTextView tvC2, PicTextView tvC3, PicTextView tvConfirm, PicTextView tvDrawText,
      PicTextView tvMemo, PicTextView tvMemoLabel, PicTextView tvR1, PicTextView tvR1Label,
      PicTextView tvReviewLabel, PicTextView tvS1, PicTextView tvS1Label, PicTextView tvTitle,
      View vBtnBg, View vLine, View vMemoBg) {
    // Only the first three arguments are used; every view parameter after them is discarded once
    // this constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
