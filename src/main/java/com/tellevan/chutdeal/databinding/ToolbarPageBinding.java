/*
 * Binds a toolbar page layout whose root is a CoordinatorLayout: six ids take slots 1–6, the
 * private constructor casts each slot and passes them to AbstractToolbarPageBinding, and the root
 * is kept here, untagged and linked to this binding. A first pass is scheduled through
 * invalidateAll, and because the layout has no variables the pass only clears mDirtyFlags.
 */
package com.tellevan.chutdeal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.R;

public class ToolbarPageBinding extends AbstractToolbarPageBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.ibBack, 3);
    sViewsWithIds.put(R.id.tvBarTitle, 4);
    sViewsWithIds.put(R.id.rcList, 5);
    sViewsWithIds.put(R.id.layoutNoList, 6);
  }

  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

  private long mDirtyFlags = -1L;

  public ToolbarPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Seven slots: the root in slot 0 and the six mapped ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ToolbarPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The back button comes from slot 3 and the list from slot 5; each cast must match the
      // layout's view type, for example R.id.appbar must be an AppBarLayout, or construction fails
      // with ClassCastException.
      super(bindingComponent, root, 0
          , (com.google.android.material.appbar.AppBarLayout) bindings[1]
          , (android.widget.ImageButton) bindings[3]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
          , (androidx.recyclerview.widget.RecyclerView) bindings[5]
          , (androidx.appcompat.widget.Toolbar) bindings[2]
          , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[4]
          );
      // Slot 0 holds the layout root; its tag is cleared after lookup and setRootTag then attaches
      // this binding to root.
      this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
      this.coordinatorRoot.setTag(null);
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
