/*
 * Binds an eight-view layout whose root is a CoordinatorLayout onto ActivityToolbarBinding, with
 * no bindable variables or expressions. The public constructor asks mapBindings to collect the
 * root and the views listed in sViewsWithIds into a nine-slot array. The private constructor casts
 * each slot to its type and passes it up in the parent's parameter order. invalidateAll sets the
 * single dirty flag and executeBindings clears it without touching any view, so hasPendingBindings
 * turns false after the first binding pass.
 */
package com.tellevan.chutdeal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityInfoMsgBinding extends ActivityToolbarBinding  {

    /**
     * There are no included layouts, so mapBindings resolves views only through the id table
     * below.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids take 1 through 8, which is why 9 slots are requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tellevan.chutdeal.R.id.appbar, 1);
        sViewsWithIds.put(com.tellevan.chutdeal.R.id.toolbar, 2);
        sViewsWithIds.put(com.tellevan.chutdeal.R.id.ibBack, 3);
        sViewsWithIds.put(com.tellevan.chutdeal.R.id.ivIllust, 4);
        sViewsWithIds.put(com.tellevan.chutdeal.R.id.tvContent, 5);
        sViewsWithIds.put(com.tellevan.chutdeal.R.id.vLine, 6);
        sViewsWithIds.put(com.tellevan.chutdeal.R.id.tvInfoMsg, 7);
        sViewsWithIds.put(com.tellevan.chutdeal.R.id.tvBtnRestingCancel, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mRootView;

    /**
     * Starts with every bit set so the binding counts as pending until invalidateAll narrows it to
     * the one flag it uses.
     */
    private long mDirtyFlags = -1L;



    public ActivityInfoMsgBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInfoMsgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. Slot 1 (appbar) comes
        // first, slot 3 (ibBack) second and slot 2 (toolbar) fourth.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[8]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[5]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[7]
            , (android.view.View) bindings[6]
            );
        this.mRootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root view's tag once it has been mapped; setRootTag then marks the root as
        // belonging to this binding.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Updates the flag under the same lock that hasPendingBindings and executeBindings use, so
        // a flag set here is not lost to a concurrent reset.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Only resets the flag; with no expressions to evaluate, no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
