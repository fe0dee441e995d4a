/*
 * Concrete binding for the lease alert dialog. It maps the inflated view tree into an eight-slot
 * array, hands the slots to the parent constructor, then tracks a single dirty flag. The layout
 * has no bound variables, so invalidateAll, hasPendingBindings and executeBindings only set, test
 * and clear that flag and never touch a view.
 */
package com.tellevan.chutdeal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.R;

public class DlgLeaseAlertBindingImpl extends DlgLeaseAlertBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps view ids to slot indices in the array filled by mapBindings; slot 0 holds the root, which
   * is not listed here.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.layoutParent, 1);
    viewsWithIds.put(R.id.ivProfile, 2);
    viewsWithIds.put(R.id.tvTitle, 3);
    viewsWithIds.put(R.id.vLine, 4);
    viewsWithIds.put(R.id.tvBtnCall, 5);
    viewsWithIds.put(R.id.tvBtnMessage, 6);
    viewsWithIds.put(R.id.ivClose, 7);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings
   * clears the flag.
   */
  private long dirtyFlags = -1L;

  public DlgLeaseAlertBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 8 slots, one more than the highest index in viewsWithIds, so the root and every
    // mapped id fit; the private constructor then casts each slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }

  private DlgLeaseAlertBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[5]
        , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[6]
        , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[3]
        , (android.view.View) bindings[4]
        );
    // Clears the layout tag on the root after mapping has used it; setRootTag then records this
    // binding on the root so it can be looked up from the view later.
    this.layoutParent.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass, which here only resets the dirty flag.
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
    // Returns true for any id without storing a value, because the layout declares no variables to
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
    // Takes the same lock as invalidateAll and hasPendingBindings so reads and writes of the flag
    // do not interleave; there are no views to update.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
