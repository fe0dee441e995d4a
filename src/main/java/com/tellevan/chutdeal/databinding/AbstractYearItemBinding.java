/*
 * Abstract base for a year list item binding; YearItemBinding passes the arrow ImageView and the
 * name and year PicTextViews, and the constructor forwards the component, root and field count to
 * ViewDataBinding.
 */
package com.tellevan.chutdeal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.ui.view.PicTextView;

public abstract class AbstractYearItemBinding extends ViewDataBinding {
  protected AbstractYearItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, PicTextView tvName, PicTextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
