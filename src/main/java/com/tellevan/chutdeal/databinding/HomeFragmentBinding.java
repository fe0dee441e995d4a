/*
 * Binds the home fragment layout to the typed fields of FragmentMainBinding. A static table gives
 * 49 view IDs the slots 1 to 49 of a 50-slot array that mapBindings fills from the root view. The
 * private constructor casts each slot into the matching parameter of the superclass, and slot 0
 * becomes the RelativeLayout root. setVariable routes one variable id to setHandler. Otherwise the
 * binding keeps only a dirty flag: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package com.tellevan.chutdeal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tellevan.chutdeal.R;
import com.tellevan.chutdeal.ui.activity.main.ViewModelMain;
import com.tellevan.chutdeal.ui.view.CircleAnimIndicator;
import com.tellevan.chutdeal.ui.view.PicTextView;

public class HomeFragmentBinding extends FragmentMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Indices 1 to 49 must agree with the bindings[] casts in the constructor; for example,
    // nsvRoot at 1 is the NestedScrollView argument and vpBanner at 48 is the ViewPager argument.
    sViewsWithIds.put(R.id.nsvRoot, 1);
    sViewsWithIds.put(R.id.vBgBlue, 2);
    sViewsWithIds.put(R.id.layoutCardMain, 3);
    sViewsWithIds.put(R.id.layoutMainTop, 4);
    sViewsWithIds.put(R.id.tvHello, 5);
    sViewsWithIds.put(R.id.ivCertTag, 6);
    sViewsWithIds.put(R.id.tvBtnMyRoom, 7);
    sViewsWithIds.put(R.id.rcMenu, 8);
    sViewsWithIds.put(R.id.ivDealer, 9);
    sViewsWithIds.put(R.id.ivDealerBottom, 10);
    sViewsWithIds.put(R.id.layoutSubList, 11);
    sViewsWithIds.put(R.id.rcSubMenu, 12);
    sViewsWithIds.put(R.id.layoutNotice, 13);
    sViewsWithIds.put(R.id.tvNotice, 14);
    sViewsWithIds.put(R.id.rcNotice, 15);
    sViewsWithIds.put(R.id.layoutCardCall, 16);
    sViewsWithIds.put(R.id.layoutCall, 17);
    sViewsWithIds.put(R.id.ivImg, 18);
    sViewsWithIds.put(R.id.tvCall, 19);
    sViewsWithIds.put(R.id.tvCallTime, 20);
    sViewsWithIds.put(R.id.layoutCardLease, 21);
    sViewsWithIds.put(R.id.layoutLease, 22);
    sViewsWithIds.put(R.id.ivLeaseImg, 23);
    sViewsWithIds.put(R.id.tvLease, 24);
    sViewsWithIds.put(R.id.tvLeaseMemo, 25);
    sViewsWithIds.put(R.id.vGuideLine, 26);
    sViewsWithIds.put(R.id.ivBottomLogo, 27);
    sViewsWithIds.put(R.id.tvCompanyInfo, 28);
    sViewsWithIds.put(R.id.vLine1, 29);
    sViewsWithIds.put(R.id.tvCompanyInfo2, 30);
    sViewsWithIds.put(R.id.vLine2, 31);
    sViewsWithIds.put(R.id.tvCompanyInfo3, 32);
    sViewsWithIds.put(R.id.layoutInfo, 33);
    sViewsWithIds.put(R.id.tvLabel1, 34);
    sViewsWithIds.put(R.id.tvLabel2, 35);
    sViewsWithIds.put(R.id.tvLabel3, 36);
    sViewsWithIds.put(R.id.tvLabel4, 37);
    sViewsWithIds.put(R.id.tvLabel5, 38);
    sViewsWithIds.put(R.id.tvLabel6, 39);
    sViewsWithIds.put(R.id.tvVal6, 40);
    sViewsWithIds.put(R.id.tvVal5, 41);
    sViewsWithIds.put(R.id.tvVal4, 42);
    sViewsWithIds.put(R.id.tvVal3, 43);
    sViewsWithIds.put(R.id.tvVal2, 44);
    sViewsWithIds.put(R.id.tvVal1, 45);
    sViewsWithIds.put(R.id.tvBottomInfo, 46);
    sViewsWithIds.put(R.id.layoutBanner, 47);
    sViewsWithIds.put(R.id.vpBanner, 48);
    sViewsWithIds.put(R.id.vBannerIndicator, 49);
  }

  /**
   * Starts as -1 so that any check made before the constructor's invalidateAll still sees the
   * binding as pending.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout mRoot;

  public HomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 50 slots cover the root at index 0 plus the 49 ID-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
  }

  private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Argument order follows the FragmentMainBinding constructor, not this table. For example,
    // slot 27 (ivBottomLogo) comes first, and the value labels go from slot 45 down to 40, so
    // tvVal1 is passed before tvVal6 even though tvVal6 holds the lower index.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[27]
        , (ImageView) bindings[6]
        , (ImageView) bindings[9]
        , (View) bindings[10]
        , (ImageView) bindings[18]
        , (ImageView) bindings[23]
        , (ConstraintLayout) bindings[47]
        , (ConstraintLayout) bindings[17]
        , (FrameLayout) bindings[16]
        , (FrameLayout) bindings[21]
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[33]
        , (ConstraintLayout) bindings[22]
        , (LinearLayout) bindings[4]
        , (ConstraintLayout) bindings[13]
        , (FrameLayout) bindings[11]
        , (NestedScrollView) bindings[1]
        , (RecyclerView) bindings[8]
        , (RecyclerView) bindings[15]
        , (RecyclerView) bindings[12]
        , (PicTextView) bindings[46]
        , (PicTextView) bindings[7]
        , (PicTextView) bindings[19]
        , (PicTextView) bindings[20]
        , (PicTextView) bindings[28]
        , (PicTextView) bindings[30]
        , (PicTextView) bindings[32]
        , (PicTextView) bindings[5]
        , (PicTextView) bindings[34]
        , (PicTextView) bindings[35]
        , (PicTextView) bindings[36]
        , (PicTextView) bindings[37]
        , (PicTextView) bindings[38]
        , (PicTextView) bindings[39]
        , (PicTextView) bindings[24]
        , (PicTextView) bindings[25]
        , (PicTextView) bindings[14]
        , (PicTextView) bindings[45]
        , (PicTextView) bindings[44]
        , (PicTextView) bindings[43]
        , (PicTextView) bindings[42]
        , (PicTextView) bindings[41]
        , (PicTextView) bindings[40]
        , (CircleAnimIndicator) bindings[49]
        , (View) bindings[2]
        , (View) bindings[26]
        , (View) bindings[29]
        , (View) bindings[31]
        , (ViewPager) bindings[48]
        );
    this.mRoot = (RelativeLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and queues a rebind so the first layout pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses bit 0x2 for a full invalidation; hasPendingBindings only tests for a nonzero value,
        // so any set bit counts as pending.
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
    if (5 == variableId) {
      // The cast passes null through, but a non-null object that is not a ViewModelMain throws
      // ClassCastException here.
      setHandler((ViewModelMain) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setHandler(@Nullable ViewModelMain Handler) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the count given to the superclass is 0), so no change
    // notification can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flag only; no view property is written during a rebind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
