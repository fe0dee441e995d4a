/*
 * Binds the filter layout to its views. A static table gives each view id a slot from 1 to 39,
 * mapBindings fills a 40-entry array with slot 0 holding the root ConstraintLayout, and the
 * private constructor casts every slot and passes them to AbstractFilterBinding in that class's
 * parameter order. The constructor then clears the root's tag, attaches this binding to the root
 * and calls invalidateAll to schedule executeBindings, which only resets mDirtyFlags because there
 * are no variables.
 */
package com.tellevan.chutdeal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.R;

public class FilterBinding extends AbstractFilterBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots follow the order views are listed here; a new view needs the next slot and a matching
    // increase of the 40 passed to mapBindings, or its index falls outside the array.
    sViewsWithIds.put(R.id.tvTitle1, 1);
    sViewsWithIds.put(R.id.layoutBrandModel, 2);
    sViewsWithIds.put(R.id.tvBrandModel, 3);
    sViewsWithIds.put(R.id.tvBtnBrandModel, 4);
    sViewsWithIds.put(R.id.vDividerLine, 5);
    sViewsWithIds.put(R.id.tvTitle2, 6);
    sViewsWithIds.put(R.id.rbType1, 7);
    sViewsWithIds.put(R.id.rbType2, 8);
    sViewsWithIds.put(R.id.rbType3, 9);
    sViewsWithIds.put(R.id.rbType4, 10);
    sViewsWithIds.put(R.id.tvTitle3, 11);
    sViewsWithIds.put(R.id.rbTrans1, 12);
    sViewsWithIds.put(R.id.rbTrans2, 13);
    sViewsWithIds.put(R.id.rbTrans3, 14);
    sViewsWithIds.put(R.id.tvTitle4, 15);
    sViewsWithIds.put(R.id.tvSubTitle4, 16);
    sViewsWithIds.put(R.id.sbPlaceholder, 17);
    sViewsWithIds.put(R.id.tvTitle4_1, 18);
    sViewsWithIds.put(R.id.tvSubTitle4_1, 19);
    sViewsWithIds.put(R.id.sbPlaceholder2, 20);
    sViewsWithIds.put(R.id.tvTitle5, 21);
    sViewsWithIds.put(R.id.rbArea1, 22);
    sViewsWithIds.put(R.id.rbArea2, 23);
    sViewsWithIds.put(R.id.rbArea3, 24);
    sViewsWithIds.put(R.id.rbArea4, 25);
    sViewsWithIds.put(R.id.rbArea5, 26);
    sViewsWithIds.put(R.id.rbArea6, 27);
    sViewsWithIds.put(R.id.rbArea7, 28);
    sViewsWithIds.put(R.id.rbArea8, 29);
    sViewsWithIds.put(R.id.tvTitle6, 30);
    sViewsWithIds.put(R.id.rbPay1, 31);
    sViewsWithIds.put(R.id.rbPay2, 32);
    sViewsWithIds.put(R.id.rbPay3, 33);
    sViewsWithIds.put(R.id.rbPay4, 34);
    sViewsWithIds.put(R.id.tvTitle7, 35);
    sViewsWithIds.put(R.id.tvSubTitle7, 36);
    sViewsWithIds.put(R.id.cbFeature1, 37);
    sViewsWithIds.put(R.id.cbFeature2, 38);
    sViewsWithIds.put(R.id.cbFeature3, 39);
  }

  /**
   * Root view taken from slot 0; in this class it is used only to clear its tag in the
   * constructor.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * -1 sets all 64 bits, so the binding reports pending work from construction until the first
   * executeBindings; invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public FilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The third argument is the size of the slot array: one for the root plus 39 mapped ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
  }
  private FilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 0 is the local field count, so no observable fields are tracked. Arguments are not in
      // slot order: the superclass wants cbFeature1 first, which sits in slot 37, and the
      // brand/model ConstraintLayout fourth, from slot 2; each cast must match the view type in
      // the layout or construction throws ClassCastException.
      super(bindingComponent, root, 0
          , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[37]
          , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[38]
          , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[39]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
          , (androidx.appcompat.widget.AppCompatRadioButton) bindings[22]
          , (androidx.appcompat.widget.AppCompatRadioButton) bindings[23]
          , (androidx.appcompat.widget.AppCompatRadioButton) bindings[24]
          , (androidx.appcompat.widget.AppCompatRadioButton) bindings[25]
          , (androidx.appcompat.widget.AppCompatRadioButton) bindings[26]
          , (androidx.appcompat.widget.AppCompatRadioButton) bindings[27]
          , (androidx.appcompat.widget.AppCompatRadioButton) bindings[28]
          , (androidx.appcompat.widget.AppCompatRadioButton) bindings[29]
          , (androidx.appcompat.widget.AppCompatRadioButton) bindings[31]
          , (androidx.appcompat.widget.AppCompatRadioButton) bindings[32]
          , (androidx.appcompat.widget.AppCompatRadioButton) bindings[33]
          , (androidx.appcompat.widget.AppCompatRadioButton) bindings[34]
          , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
          , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
          , (androidx.appcompat.widget.AppCompatRadioButton) bindings[14]
          , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
          , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
          , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
          , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
          , (android.widget.LinearLayout) bindings[17]
          , (android.widget.LinearLayout) bindings[20]
          , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[3]
          , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[4]
          , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[16]
          , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[19]
          , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[36]
          , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[1]
          , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[6]
          , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[11]
          , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[15]
          , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[18]
          , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[21]
          , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[30]
          , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[35]
          , (android.view.View) bindings[5]
          );
      this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      // Clears the root's tag once lookup is done, then setRootTag records this binding on the
      // root view so it can be found from that view.
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      // Marks the binding dirty and requests a rebind, so hasPendingBindings stays true until the
      // scheduled pass runs.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 0x1L;
      }
      // requestRebind runs outside the synchronized block, so the lock is held only while the flag
      // is written.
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
      // Stores nothing and returns true for every variable id.
      boolean variableSet = true;
      return variableSet;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returning false tells ViewDataBinding that no field change needs a rebind.
      return false;
  }


  @Override
  protected void executeBindings() {
      // Clearing the flags under the lock ends the pending state; there are no expressions to
      // evaluate, so no view changes.
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
}
