/*
 * Binds the SMC web screen layout to typed view fields without evaluating any expressions. A
 * static table assigns eleven view IDs to slots 1 to 11 of a 12-slot array, and mapBindings fills
 * that array by walking the root view. The private constructor casts each slot into the matching
 * parameter of the base class, and takes slot 0 as the CoordinatorLayout root. The layout declares
 * no variables, so the dirty flag only records whether a rebind is pending: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it when that rebind runs.
 */
package com.tellevan.chutdeal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.tellevan.chutdeal.R;
import com.tellevan.chutdeal.ui.view.FooterFilterView;
import com.tellevan.chutdeal.ui.view.PicTextView;

public class ActivitySmcWebBindingImpl extends ActivitySmcWebBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each index here must match the bindings[] index cast in the private constructor; for
    // example, appbar at 3 becomes the AppBarLayout argument. Slot 0 is left for the root, which
    // is why mapBindings is asked for 12 slots rather than 11.
    sViewsWithIds.put(R.id.lay_frame, 1);
    sViewsWithIds.put(R.id.layoutFilterView, 2);
    sViewsWithIds.put(R.id.appbar, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.ibLeft, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
    sViewsWithIds.put(R.id.ibRight, 7);
    sViewsWithIds.put(R.id.layoutPolicy, 8);
    sViewsWithIds.put(R.id.tvPolicy, 9);
    sViewsWithIds.put(R.id.vGuideLine, 10);
    sViewsWithIds.put(R.id.vPolicyNew, 11);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows the value to 0x1.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final CoordinatorLayout mRoot;

  public ActivitySmcWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivitySmcWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // The zero tells the base class this binding observes no fields, which matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[3]
        , (ImageButton) bindings[5]
        , (ImageButton) bindings[7]
        , (FrameLayout) bindings[1]
        , (FooterFilterView) bindings[2]
        , (ConstraintLayout) bindings[8]
        , (Toolbar) bindings[4]
        , (PicTextView) bindings[9]
        , (PicTextView) bindings[6]
        , (View) bindings[10]
        , (View) bindings[11]
        );
    this.mRoot = (CoordinatorLayout) bindings[0];
    this.mRoot.setTag(null);
    // Registers this binding on the root view so the binding can later be looked up from that
    // view.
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
    // No variable ids are checked here, so a call reports success for any id without storing
    // anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so running the bindings only clears the pending flag
    // and leaves every view untouched.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
