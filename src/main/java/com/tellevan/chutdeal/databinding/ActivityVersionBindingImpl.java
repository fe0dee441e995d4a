/*
 * Binds the version screen layout by mapping eleven view IDs to slots of a 12-slot array that
 * mapBindings fills from the inflated root. The private constructor then casts those slots into
 * the base class constructor, and slot 0 becomes the CoordinatorLayout root. With no variables or
 * observed fields, the only state is a dirty flag: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package com.tellevan.chutdeal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.tellevan.chutdeal.R;
import com.tellevan.chutdeal.ui.view.PicTextView;

public class ActivityVersionBindingImpl extends ActivityVersionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers follow this table, not the order of the constructor arguments; changing an
    // index here means changing the matching bindings[] cast below.
    sViewsWithIds.put(R.id.ivChutcha, 1);
    sViewsWithIds.put(R.id.tvVerTitle, 2);
    sViewsWithIds.put(R.id.layoutText, 3);
    sViewsWithIds.put(R.id.tvCenterSlash, 4);
    sViewsWithIds.put(R.id.tvCurVs, 5);
    sViewsWithIds.put(R.id.tvNewVs, 6);
    sViewsWithIds.put(R.id.tvBtnUpdate, 7);
    sViewsWithIds.put(R.id.appbar, 8);
    sViewsWithIds.put(R.id.toolbar, 9);
    sViewsWithIds.put(R.id.ibLeft, 10);
    sViewsWithIds.put(R.id.tv_title, 11);
  }

  /**
   * The all-bits value makes a pending rebind visible from construction until the first
   * executeBindings resets it to zero.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final CoordinatorLayout mRoot;

  public ActivityVersionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityVersionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Arguments follow the base constructor's alphabetical parameter order, so slot 8 (appbar)
    // comes first, slot 10 (ibLeft) second and slot 1 (ivChutcha) third.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[8]
        , (ImageButton) bindings[10]
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[3]
        , (Toolbar) bindings[9]
        , (PicTextView) bindings[7]
        , (PicTextView) bindings[4]
        , (PicTextView) bindings[5]
        , (PicTextView) bindings[6]
        , (PicTextView) bindings[11]
        , (PicTextView) bindings[2]
        );
    this.mRoot = (CoordinatorLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind, so the views are in a bound state
    // once the framework runs it.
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
    // Accepts any variable id and reports success, because the layout defines no variables to
    // assign.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag under the same lock that invalidateAll uses, so a concurrent invalidate
    // is either cleared here or seen as pending afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
