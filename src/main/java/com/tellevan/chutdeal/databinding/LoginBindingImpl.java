/*
 * Concrete binding for the login layout. It maps the inflated tree into fifteen slots, casts each
 * slot to the type the parent constructor expects, and tracks one dirty flag. The layout has no
 * bound variables, so a binding pass only clears the flag; views are read and changed through the
 * inherited fields instead.
 */
package com.tellevan.chutdeal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.R;

public class LoginBindingImpl extends LoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.ivTitle, 1);
    viewsWithIds.put(R.id.tvEmail, 2);
    viewsWithIds.put(R.id.etEmail, 3);
    viewsWithIds.put(R.id.vFocusLine1, 4);
    viewsWithIds.put(R.id.tvPass, 5);
    viewsWithIds.put(R.id.etPass, 6);
    viewsWithIds.put(R.id.vFocusLine2, 7);
    viewsWithIds.put(R.id.tvBtnLogin, 8);
    viewsWithIds.put(R.id.cbIdSave, 9);
    viewsWithIds.put(R.id.vCenterLine, 10);
    viewsWithIds.put(R.id.cbAutoLogin, 11);
    viewsWithIds.put(R.id.tvBtnFind, 12);
    viewsWithIds.put(R.id.tvBtnPassFind, 13);
    viewsWithIds.put(R.id.tvBtnRequest, 14);
  }

  /**
   * All bits start set, so hasPendingBindings is true until the first executeBindings.
   */
  private long dirtyFlags = -1L;

  public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot count 15 equals the highest mapped index, 14, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
  }

  private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow parameter order, not slot order: cbAutoLogin is slot 11 and cbIdSave is slot 9.
    // Both are CheckBox, so a mix-up here would not throw and would silently swap the two boxes.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[11]
        , (android.widget.CheckBox) bindings[9]
        , (com.tellevan.chutdeal.ui.view.AddStateEditText) bindings[3]
        , (com.tellevan.chutdeal.ui.view.AddStateEditText) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[12]
        , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[8]
        , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[13]
        , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[14]
        , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[2]
        , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[5]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[7]
        );
    // Drops the root's layout tag after mapping, then setRootTag stores this binding on the root
    // view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Requests the initial pass; with no variables it only resets dirtyFlags to 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports true for every id without keeping the value, as there are no variables in this
    // layout.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Uses the same lock as invalidateAll and hasPendingBindings when clearing the flag.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
