/*
 * Concrete binding for the web confirm dialog: it maps the FrameLayout root and four views by id,
 * and fills the title and content from an ItemAurl. setItem, or setVariable with id 6, stores the
 * item, sets the dirty bit and requests a rebind. executeBindings then clears the flag and copies
 * getPopTitle and getPopContents into the two text views. The list and the close icon are only
 * exposed for the caller's own use.
 */
package com.tellevan.chutdeal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.R;

public class WebConfirmBindingImpl extends DlgWebConfirmBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvContent, 2);
    sViewsWithIds.put(R.id.rcView, 3);
    sViewsWithIds.put(R.id.ivClose, 4);
  }

  @NonNull
  private final android.widget.FrameLayout mRoot;

  private long mDirtyFlags = -1L;

  public WebConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private WebConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[1]
        , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.ImageView) bindings[4]
    );
    this.mRoot = (android.widget.FrameLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only variable id 6 is handled. Any other id returns false, so the caller can tell the value
    // was not applied, and a value of another type fails the cast.
    if (6 == variableId) {
      setItem((com.tellevan.chutdeal.model.ItemAurl) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable com.tellevan.chutdeal.model.ItemAurl item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells this binding's property listeners that the item changed, using the same id that
    // setVariable accepts.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    com.tellevan.chutdeal.model.ItemAurl item = this.mItem;
    // With a null item, the two text views keep whatever they showed before; they are not cleared.
    if (item != null) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, item.getPopTitle());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, item.getPopContents());
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
