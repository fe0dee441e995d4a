/*
 * Binds a settings row layout: the id table gives the row layout, name, arrow and line slots 1–4,
 * the root RelativeLayout fills slot 0, and the constructor hands them to
 * AbstractSettingRowBinding, which keeps the root as rootLayout. A first pass is then scheduled
 * that only resets the dirty flags.
 */
package com.tellevan.chutdeal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.R;

public class SettingRowBinding extends AbstractSettingRowBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layoutRow, 1);
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.ivArrow, 3);
    sViewsWithIds.put(R.id.vLine, 4);
  }

  /**
   * The all-bits-set start makes hasPendingBindings true until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public SettingRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SettingRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 0, the root, is passed as the rootLayout argument, so the superclass field is the
      // root view itself; the tag clearing below relies on that field being assigned inside
      // super().
      super(bindingComponent, root, 0
          , (android.widget.ImageView) bindings[3]
          , (android.widget.RelativeLayout) bindings[1]
          , (android.widget.RelativeLayout) bindings[0]
          , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[2]
          , (android.view.View) bindings[4]
          );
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
      // Returns true for any id and stores nothing.
      boolean variableSet = true;
      return variableSet;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }


  @Override
  protected void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
}
