/*
 * Concrete binding for the dlg_push_agree layout. It collects the view tree into thirteen slots,
 * passes them to the parent constructor in that class's parameter order, and keeps one dirty flag.
 * With no variables to bind, the flag only records whether the first pass after construction or
 * invalidateAll has run.
 */
package com.tellevan.chutdeal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.R;

public class DlgPushAgreeBindingImpl extends DlgPushAgreeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tvTitle, 1);
    viewsWithIds.put(R.id.tvSubTitle, 2);
    viewsWithIds.put(R.id.layoutContents, 3);
    viewsWithIds.put(R.id.tvContents1, 4);
    viewsWithIds.put(R.id.tvContents2, 5);
    viewsWithIds.put(R.id.tvContents3, 6);
    viewsWithIds.put(R.id.tvContentsVal1, 7);
    viewsWithIds.put(R.id.tvContentsVal2, 8);
    viewsWithIds.put(R.id.tvContentsVal3, 9);
    viewsWithIds.put(R.id.tvInfo, 10);
    viewsWithIds.put(R.id.vLine, 11);
    viewsWithIds.put(R.id.tvBtnOk, 12);
  }

  /**
   * All bits start set, so the binding reports pending work until executeBindings runs once.
   */
  private long dirtyFlags = -1L;

  public DlgPushAgreeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots cover indices 0 through 12: the root plus twelve mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
  }

  private DlgPushAgreeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the superclass constructor, not slot order: slot 12 is passed third,
    // and slots 2 and 1 come near the end as the subtitle and title.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[3]
        , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[12]
        , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[4]
        , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[5]
        , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[6]
        , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[7]
        , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[8]
        , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[9]
        , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[10]
        , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[2]
        , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[1]
        , (android.view.View) bindings[11]
        );
    // Removes the layout tag from the root once mapping is done, before this binding is stored on
    // the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag and requests a rebind, so the first pass runs without any call from the owner.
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
    // Returns true for any variable id and stores nothing, since the layout declares no variables.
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
        // Clears the flag under the shared lock; no views are written because nothing is bound.
        this.dirtyFlags = 0;
    }
  }
}
