/*
 * Binds the loading layout: four views found by id fill slots 1–4 and the root ConstraintLayout
 * fills slot 0, the constructor passes the four views to AbstractLoadingBinding, and a first pass
 * is scheduled that only clears the dirty flags because the layout has no variables.
 */
package com.tellevan.chutdeal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.R;

public class LoadingBinding extends AbstractLoadingBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_loading, 1);
    sViewsWithIds.put(R.id.ivLoadingText, 2);
    sViewsWithIds.put(R.id.tvloadingText, 3);
    sViewsWithIds.put(R.id.ivLoadingSubText, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public LoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot order differs from argument order: the second argument is ivLoadingSubText from slot
      // 4 and the third is ivLoadingText from slot 2, so swapping an index here would bind the
      // wrong image.
      super(bindingComponent, root, 0
          , (android.widget.ImageView) bindings[1]
          , (android.widget.ImageView) bindings[4]
          , (android.widget.ImageView) bindings[2]
          , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[3]
          );
      this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      // Clears the root's tag after lookup and attaches this binding to the root view, before
      // invalidateAll marks it pending.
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
      // Returns true for every variable id without storing anything.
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
