/*
 * Concrete binding for the row_review_avg layout. It maps the existing view tree into eighteen
 * slots, casts them to the parent's parameter types in parameter order, and keeps the
 * ConstraintLayout root privately. Since no variables are declared, binding passes only clear the
 * dirty flag; callers set progress, rating and text values through the inherited fields.
 */
package com.tellevan.chutdeal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.R;

public class RowReviewAvgBindingImpl extends RowReviewAvgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Seventeen ids take slots 1 to 17. For example, pb1, pb2 and pb3 are slots 6, 8 and 10, and
   * ratingView is slot 2, which the constructor casts to AppCompatRatingBar.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tvRating, 1);
    viewsWithIds.put(R.id.ratingView, 2);
    viewsWithIds.put(R.id.tvRating1, 3);
    viewsWithIds.put(R.id.tvRating2, 4);
    viewsWithIds.put(R.id.tvRating3, 5);
    viewsWithIds.put(R.id.pb1, 6);
    viewsWithIds.put(R.id.tvRatingVal1, 7);
    viewsWithIds.put(R.id.pb2, 8);
    viewsWithIds.put(R.id.tvRatingVal2, 9);
    viewsWithIds.put(R.id.pb3, 10);
    viewsWithIds.put(R.id.tvRatingVal3, 11);
    viewsWithIds.put(R.id.vLine1, 12);
    viewsWithIds.put(R.id.tvReviewTitle, 13);
    viewsWithIds.put(R.id.tvReviewCount, 14);
    viewsWithIds.put(R.id.tvBtnAll, 15);
    viewsWithIds.put(R.id.tvBtnBuy, 16);
    viewsWithIds.put(R.id.tvBtnSell, 17);
  }
  /**
   * Root view from slot 0, kept here because the parent class has no field for it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * All bits start set so hasPendingBindings is true until the first executeBindings.
   */
  private long dirtyFlags = -1L;

  public RowReviewAvgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 slots: the root plus the seventeen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
  }

  private RowReviewAvgBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Maps slots to parameters out of order: progressBar1 comes from slot 6 and btnAll from slot
    // 15, whose id is tvBtnAll. Editing viewsWithIds therefore means updating these casts too.
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[6]
        , (android.widget.ProgressBar) bindings[8]
        , (android.widget.ProgressBar) bindings[10]
        , (androidx.appcompat.widget.AppCompatRatingBar) bindings[2]
        , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[15]
        , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[16]
        , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[17]
        , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[1]
        , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[3]
        , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[4]
        , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[5]
        , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[7]
        , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[9]
        , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[11]
        , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[14]
        , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[13]
        , (android.view.View) bindings[12]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout tag after mapping, then setRootTag attaches this binding to the
    // root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Requests the first pass, which here only resets the dirty flag.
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
    // Returns true for any id without storing the value; no variables exist in this layout.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resets the flag under the shared lock; no views are written.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
