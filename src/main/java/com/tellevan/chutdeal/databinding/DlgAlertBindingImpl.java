/*
 * Binds the alert dialog layout: the static id table tells mapBindings where to put each view, the
 * private constructor casts the slots and passes them to DlgAlertBinding, then attaches this
 * binding to the root and schedules a first pass. The layout has no variables or observed fields,
 * so a pass only clears the dirty flag.
 */
package com.tellevan.chutdeal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.R;

public class DlgAlertBindingImpl extends DlgAlertBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers are indexes into the array mapBindings returns; slot 0 holds the root, so ids
    // start at 1, and the array size 6 in the public constructor must exceed the largest slot.
    sViewsWithIds.put(R.id.layoutParent, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvContent, 3);
    sViewsWithIds.put(R.id.vLine, 4);
    sViewsWithIds.put(R.id.tvBtnConfirm, 5);
  }

  /**
   * Starts with every bit set so hasPendingBindings reports true before the first pass;
   * invalidateAll then replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;

  public DlgAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DlgAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (android.widget.RelativeLayout) bindings[0]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
          , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[5]
          , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[3]
          , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[2]
          , (android.view.View) bindings[4]
          );
      this.layoutParent.setTag(null);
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
