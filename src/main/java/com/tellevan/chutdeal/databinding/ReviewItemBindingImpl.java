/*
 * Creates the review entry binding from an inflated view tree. mapBindings collects the root and
 * fifteen views found by id into an array, and the private constructor casts the slots into the
 * fields of ReviewItemBinding. The state kept is one dirty flag: invalidateAll sets it and calls
 * requestRebind, executeBindings clears it, and hasPendingBindings checks it. Each access holds
 * this object's lock.
 */
package com.tellevan.chutdeal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.R;

public class ReviewItemBindingImpl extends ReviewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 stays free for the root ConstraintLayout; the fifteen ids take slots 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivProfile, 1);
        sViewsWithIds.put(R.id.tvSellerName, 2);
        sViewsWithIds.put(R.id.tvReviewTime, 3);
        sViewsWithIds.put(R.id.ratingView, 4);
        sViewsWithIds.put(R.id.tvRatingVal, 5);
        sViewsWithIds.put(R.id.tvReviewType, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.rcImg, 8);
        sViewsWithIds.put(R.id.tvReViewContents, 9);
        sViewsWithIds.put(R.id.layoutComment, 10);
        sViewsWithIds.put(R.id.vLength, 11);
        sViewsWithIds.put(R.id.vWidth, 12);
        sViewsWithIds.put(R.id.etReply, 13);
        sViewsWithIds.put(R.id.tvBtnWrite, 14);
        sViewsWithIds.put(R.id.tvBtnCancel, 15);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * -1 means pending, so a new binding reports work until the first executeBindings run.
     */
    private long dirtyFlags = -1L;

    public ReviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: one root plus fifteen ids. A larger slot index in sViewsWithIds would not fit
        // this array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, because this class has no variable to assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view values are written here.
            this.dirtyFlags = 0;
        }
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

    private ReviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot goes to the parameter at its position. R.id.etReply maps to 13 and becomes
        // replyEdit, R.id.tvBtnCancel maps to 15 and becomes cancelButton, and R.id.tvBtnWrite
        // maps to 14 and becomes writeButton.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[15]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[14]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[5]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[9]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[3]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[6]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[2]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag attaches this binding to the root view.
        // invalidateAll, called last, schedules the first pass after every field is set.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
