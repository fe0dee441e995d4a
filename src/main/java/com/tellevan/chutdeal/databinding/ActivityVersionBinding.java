/*
 * Abstract binding base for the version screen. Its constructor receives eleven views from a
 * subclass but keeps only four of them, ibLeft, toolbar, tvTitle and tvPolicy, as public fields.
 * The remaining views, such as the app bar and the version text views, are accepted and dropped.
 */
package com.tellevan.chutdeal.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.tellevan.chutdeal.ui.view.PicTextView;

public abstract class ActivityVersionBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibLeft;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PicTextView tvTitle;

  @NonNull
  public final PicTextView tvPolicy;

  protected ActivityVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageButton ibLeft, ImageView ivChutcha, ConstraintLayout layoutText,
      Toolbar toolbar, PicTextView tvBtnUpdate, PicTextView tvCenterSlash, PicTextView tvCurVs,
      PicTextView tvNewVs, PicTextView tvTitle, PicTextView tvVerTitle) {
    // The component, root and observed-field count go to ViewDataBinding unchanged; only the
    // assignments below decide which views callers can reach.
    super(_bindingComponent, _root, _localFieldCount);
    this.ibLeft = ibLeft;
    this.toolbar = toolbar;
    // Callers reading tvTitle get the view passed as tvCurVs, and tvPolicy gets the view passed as
    // tvNewVs, not the parameters that share their names.
    this.tvTitle = tvCurVs;
    this.tvPolicy = tvNewVs;
  }
}
