/*
 * Abstract base for a page with an app bar, toolbar, back button, list and an empty-list layout;
 * ToolbarPageBinding finds these views and this constructor stores them in public final fields for
 * screens to use.
 */
package com.tellevan.chutdeal.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.tellevan.chutdeal.ui.view.PicTextView;

public abstract class AbstractToolbarPageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout noListLayout;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final Toolbar toolbar;

  protected AbstractToolbarPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageButton backButton, ConstraintLayout noListLayout,
      RecyclerView recyclerList, Toolbar toolbar, PicTextView tvBarTitle) {
    // ViewDataBinding must be constructed first; the assignments that follow fill final fields
    // marked @NonNull, so callers must pass views that exist in the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backButton = backButton;
    this.noListLayout = noListLayout;
    this.recyclerList = recyclerList;
    this.toolbar = toolbar;
  }
}
