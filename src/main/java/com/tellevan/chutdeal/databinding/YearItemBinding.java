/*
 * Binds a year list item: name, year and arrow views take slots 1–3 and the root RelativeLayout
 * slot 0; the constructor passes the three views to AbstractYearItemBinding, keeps the root
 * privately, clears its tag, attaches this binding and schedules a first pass. With no variables,
 * a pass only resets the dirty flags.
 */
package com.tellevan.chutdeal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.R;

public class YearItemBinding extends AbstractYearItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvName, 1);
    sViewsWithIds.put(R.id.tv_year, 2);
    sViewsWithIds.put(R.id.ivArrow, 3);
  }

  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  private long mDirtyFlags = -1L;

  public YearItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private YearItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the superclass order arrow, name, year, which is slots 3, 1 and 2.
      super(bindingComponent, root, 0
          , (android.widget.ImageView) bindings[3]
          , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[1]
          , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[2]
          );
      this.rootLayout = (android.widget.RelativeLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 0x1L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Reports every variable id as set and keeps nothing.
      boolean variableSet = true;
      return variableSet;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }


  @Override
  protected void executeBindings() {
      // Clearing the flags ends the pending state; there are no expressions, so no view changes.
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
}
