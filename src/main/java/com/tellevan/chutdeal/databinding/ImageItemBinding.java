/*
 * Binds a layout whose root is a single ImageView and hands that view to RowReviewImgBinding. This
 * class therefore keeps no root field of its own and reads the image back through the inherited
 * imageView field. The dirty-flag cycle has no expressions behind it.
 */
package com.tellevan.chutdeal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.R;

public class ImageItemBinding extends RowReviewImgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public ImageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 1 slot holds the root ImageView, since there is no id table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root itself is the one view the superclass constructor takes, so bindings[0] must be an
    // ImageView.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[0]
    );
    // Reaches the root through imageView, which the superclass set from bindings[0].
    this.imageView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets one dirty bit, which stays pending until executeBindings clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id returns true, and nothing is stored.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
