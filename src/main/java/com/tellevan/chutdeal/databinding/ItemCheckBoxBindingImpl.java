/*
 * Binds a checkbox list item layout whose root is a ConstraintLayout holding a CheckBox and a
 * divider view. mapBindings fills a 3-slot array: the root goes in slot 0, and slots 1 and 2 come
 * from the ID table. The private constructor passes those slots on to ItemCheckBoxBinding. A
 * single dirty flag tracks pending rebinds: it is set on construction and by invalidateAll, and
 * cleared by executeBindings.
 */
package com.tellevan.chutdeal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.R;

public class ItemCheckBoxBindingImpl extends ItemCheckBoxBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // cbChecker and vLine must keep indices 1 and 2 to match the casts in the constructor.
    sViewsWithIds.put(R.id.cbChecker, 1);
    sViewsWithIds.put(R.id.vLine, 2);
  }

  /**
   * Nonzero from the start, so a freshly built binding reports pending work until its first
   * rebind.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mRoot;

  public ItemCheckBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0 plus the two mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemCheckBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[1]
        , (View) bindings[2]
        );
    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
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
    boolean variableSet = true;
      // Returns true for any id because the layout declares no variables.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the pending state; nothing else is bound for this item.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
