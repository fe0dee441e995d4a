/*
 * Binds one web-confirm list item to an ItemWebConfirm: setItem stores the item, marks bit 0 dirty
 * and requests a rebind, and executeBindings later copies the item's title into urlText. With no
 * id table, mapBindings fills two slots, the root FrameLayout at 0 and the text view at 1.
 */
package com.tellevan.chutdeal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.model.ItemWebConfirm;

public class WebConfirmItemBinding extends LayoutAurlBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.FrameLayout rootFrameLayout;

  // bit 0: item changed, bit 1: everything invalidated
  private long mDirtyFlags = -1L;

  public WebConfirmItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private WebConfirmItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[1]
          );
      this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
      this.rootFrameLayout.setTag(null);
      this.urlText.setTag(null);
      this.setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Sets only bit 1; executeBindings tests the mask 0x3, so a full invalidation refreshes
          // the text just as a new item does.
          mDirtyFlags = 0x2L;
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
      // 6 is the binding variable id of the item
      if (6 == variableId) {
          setItem((ItemWebConfirm) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setItem(@Nullable ItemWebConfirm Item) {
      this.item = Item;
      synchronized(this) {
          // OR keeps any bit already set, for example after invalidateAll: 0x2 | 0x1 = 0x3.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(6);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }


  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          // Copying then zeroing under the lock means a setItem arriving after this point sets a
          // fresh bit and schedules another pass.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
        java.lang.String temItemTitle = null;
        // Reads the field once into a local so the null check and the title read see the same
        // item.
        com.tellevan.chutdeal.model.ItemWebConfirm Item = item;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read Item.title
                    temItemTitle = Item.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When the item is null the title stays null and null is passed to setText. Initial
            // flags are -1, and -1 & 0x3 = 3, so the first pass always writes the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.urlText, temItemTitle);
        }
  }
}
