/*
 * Binds a layout whose only mapped view is its ConstraintLayout root, with no ids, variables or
 * observed fields. The constructor sets the root tag and calls invalidateAll. The resulting rebind
 * clears the dirty flag in executeBindings and changes nothing on screen.
 */
package com.tellevan.chutdeal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.R;

public class ActivityMypageBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No child view has an id, so mapBindings fills only slot 0.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

  /**
   * All bits are set until the constructor's invalidateAll narrows them to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityMypageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 1 holds just the root in bindings[0].
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ActivityMypageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's own tag before setRootTag stores this binding on it.
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // With no variables, every id is accepted and nothing is kept.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
