/*
 * Binds the password-change layout: a ConstraintLayout root holding a toolbar, a back button,
 * three edit fields with focus lines and a change button. The public constructor looks up the nine
 * views by id into a ten-slot array. The private constructor casts each slot and passes the views
 * to the parent in field order. The layout has no expressions, so executeBindings only clears the
 * dirty flag.
 */
package com.tellevan.chutdeal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.R;

public class PasswordChangeBinding extends AbstractPasswordChangeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id's number is its index in the bindings array, and it must match the cast in the private
   * constructor. For example, R.id.etNewPass at 5 becomes passwordNewEdit.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.ibBack, 2);
    sViewsWithIds.put(R.id.etPass, 3);
    sViewsWithIds.put(R.id.vFocusLine1, 4);
    sViewsWithIds.put(R.id.etNewPass, 5);
    sViewsWithIds.put(R.id.vFocusLine2, 6);
    sViewsWithIds.put(R.id.etConfirmPass, 7);
    sViewsWithIds.put(R.id.vFocusLine3, 8);
    sViewsWithIds.put(R.id.tvBtnChange, 9);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

  private long mDirtyFlags = -1L;

  public PasswordChangeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 10 covers index 0 for the root and indexes 1 through 9 for the mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private PasswordChangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.ImageButton) bindings[2]
        , (com.tellevan.chutdeal.ui.view.AddStateEditText) bindings[3]
        , (android.view.View) bindings[4]
        , (com.tellevan.chutdeal.ui.view.AddStateEditText) bindings[5]
        , (android.view.View) bindings[6]
        , (com.tellevan.chutdeal.ui.view.AddStateEditText) bindings[7]
        , (android.view.View) bindings[8]
        , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[9]
    );
    this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
    // Nothing is stored, and every variable id is reported as handled.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
