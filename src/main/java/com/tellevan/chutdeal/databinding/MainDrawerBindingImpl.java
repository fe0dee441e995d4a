/*
 * Concrete drawer binding that also owns the binding of an included app bar layout and forwards
 * the lifecycle owner, invalidation, pending checks and binding passes to it. Its dirtyFlags use
 * bit 0x2 for itself and bit 0x1 for changes reported by the included binding through
 * onFieldChange. executeBindings clears both bits and then runs the child's pending bindings, so
 * parent and child settle in one pass.
 */
package com.tellevan.chutdeal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.R;

public class MainDrawerBindingImpl extends MainDrawerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    // Three slots: 0 for the root, 1 for the app_bar_main binding that setIncludes places inside
    // the root, and 2 for nav_view from viewsWithIds.
    includes = new ViewDataBinding.IncludedLayouts(3);
    includes.setIncludes(0, new String[]{"app_bar_main"},
            new int[]{1},
            new int[]{R.layout.app_bar_main});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.nav_view, 2);
  }

  private long dirtyFlags = -1L;

  public MainDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  private MainDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the local field count because the included binding is the single observed field;
    // onFieldChange handles it as localFieldId 0.
    super(bindingComponent, root, 1
        , (com.tellevan.chutdeal.ui.view.FullDrawerLayout) bindings[0]
        , (com.tellevan.chutdeal.databinding.AlarmHeaderBinding) bindings[1]
        , (com.google.android.material.navigation.NavigationView) bindings[2]
        );
    this.drawerLayout.setTag(null);
    // Registers appBarMain as a contained binding so its field changes are reported to this
    // binding's onFieldChange; without this the parent would not hear of them.
    setContainedBinding(this.appBarMain);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only this binding's own bit; the child is invalidated separately on the next line.
        dirtyFlags = 0x2L;
    }
    appBarMain.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // The binding counts as pending while the included binding still has work, even if this
    // binding's own flags are clear.
    if (appBarMain.hasPendingBindings()) {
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
        // Only localFieldId 0, the included app bar, is observed; any other id falls through and
        // returns false.
        return onAppBarChanged((com.tellevan.chutdeal.databinding.AlarmHeaderBinding) object, fieldId);
    }
    return false;
  }
  // Marks the included app bar binding as dirty when any of its fields change.
  private boolean onAppBarChanged(com.tellevan.chutdeal.databinding.AlarmHeaderBinding AppBar, int fieldId) {
    // fieldId 0 is the id for a whole-object change and sets bit 0x1; other field ids return
    // false. For example, invalidateAll leaves 0x2, such a change makes it 0x3, and
    // executeBindings resets it to 0.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwards the owner so the included binding observes data under the same lifecycle as this
    // one.
    super.setLifecycleOwner(lifecycleOwner);
    appBarMain.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    // Runs the child's pending bindings after clearing this binding's flags, so a pass on the
    // parent also refreshes the included app bar.
    executeBindingsOn(appBarMain);
  }
}
