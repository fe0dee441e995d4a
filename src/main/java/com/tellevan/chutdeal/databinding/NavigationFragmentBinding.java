/*
 * Binds the navigation fragment layout, which embeds the nav_header_main layout as a nested
 * MenuTitleBinding in slot 1 and three RecyclerViews plus two divider views in slots 2 to 6. The
 * header binding is the single observed field, so a change in it arrives in onFieldChange and sets
 * a dirty bit on this binding. Invalidation, pending checks, lifecycle owner and bind execution
 * all cascade from this binding to the header. This keeps the parent and its nested header
 * rebinding together.
 */
package com.tellevan.chutdeal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tellevan.chutdeal.R;

public class NavigationFragmentBinding extends NavigationFragmentBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The include lives under view 0 (the root) and is tagged nav_header_main; its binding is
    // stored in slot 1 and inflated from R.layout.nav_header_main.
    sIncludes.setIncludes(0, new String[] {"nav_header_main"}, new int[] {1}, new int[] {R.layout.nav_header_main});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rcMenu, 2);
    sViewsWithIds.put(R.id.vMenuLine, 3);
    sViewsWithIds.put(R.id.rcSubMenu, 4);
    sViewsWithIds.put(R.id.vMenuLine2, 5);
    sViewsWithIds.put(R.id.rcAppMenu, 6);
  }

  // bit 0x1: navHeader changed, bit 0x2: everything invalidated
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mRoot;

  public NavigationFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private NavigationFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // A local field count of 1 reserves field id 0 for the header binding, which is the id
    // onFieldChange switches on.
    super(bindingComponent, root, 1
        , (MenuTitleBinding) bindings[1]
        , (RecyclerView) bindings[2]
        , (RecyclerView) bindings[4]
        , (RecyclerView) bindings[6]
        , (View) bindings[3]
        , (View) bindings[5]
        );
    // Makes this binding the header's container, so a rebind requested by the header is scheduled
    // through this binding.
    setContainedBinding(this.navHeader);
    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The header is invalidated too, so a full rebind refreshes both layouts and not just this
    // one.
    this.navHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the header alone is enough to report true, even when this binding's own flag
    // is zero.
    if (this.navHeader.hasPendingBindings()) {
        return true;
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
    switch (localFieldId) {
        case 0 :
            // Field 0 is the header; any other local field id is not observed and yields false.
            return onChangeNavHeader((MenuTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNavHeader(MenuTitleBinding NavHeader, int fieldId) {
    switch (fieldId) {
      // fieldId 0 is the data binding library's catch-all property id, raised when the header as a
      // whole changes. Other property ids return false and leave the flag unchanged.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so LiveData in the header follows the same lifecycle as this binding.
    this.navHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the header's pending bindings after this binding's flag is cleared, so a single
    // executeBindings call brings both up to date.
    ViewDataBinding.executeBindingsOn(navHeader);
  }
}
