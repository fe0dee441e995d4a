/*
 * Binds a row with a RelativeLayout root, a checker text view and a last-line view, none of which
 * is tied to data. The public constructor maps the views by id into an array. The private
 * constructor hands slots 1 and 2 to the parent's fields. The dirty flag only records whether a
 * rebind is pending, and executeBindings just clears it.
 */
package com.tellevan.chutdeal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.R;

public class CheckLastRowBinding extends AbstractPicTextRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the numbering
   * starts at 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvChecker, 1);
    sViewsWithIds.put(R.id.vLastLine, 2);
  }

  @NonNull
  private final android.widget.RelativeLayout mRoot;

  private long mDirtyFlags = -1L;

  public CheckLastRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 3 counts the root plus the two id-mapped views, and it must exceed the highest slot
    // used.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CheckLastRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[1]
        , (android.view.View) bindings[2]
    );
    this.mRoot = (android.widget.RelativeLayout) bindings[0];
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
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
