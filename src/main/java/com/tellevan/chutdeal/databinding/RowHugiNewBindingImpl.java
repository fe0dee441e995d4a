/*
 * Maps a row layout of eighteen id-marked views into the fields of RowHugiNewBinding. These
 * include a profile image, seller name, rating bar, review text, an image RecyclerView and a
 * comment section. No binding variables are declared, so setVariable discards every value and
 * executeBindings only clears the dirty flag; the caller must fill all content through the exposed
 * views. The constructor maps nineteen slots, tags the root with this binding and invalidates
 * once.
 */
package com.tellevan.chutdeal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.R;

public class RowHugiNewBindingImpl extends RowHugiNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot from 1 to 18; slot 0 is the root.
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
        sViewsWithIds.put(R.id.tvBtnReply, 10);
        sViewsWithIds.put(R.id.layoutComment, 11);
        sViewsWithIds.put(R.id.ivDealer, 12);
        sViewsWithIds.put(R.id.tvCommentDealer, 13);
        sViewsWithIds.put(R.id.ivFlag, 14);
        sViewsWithIds.put(R.id.ivBtnMore, 15);
        sViewsWithIds.put(R.id.tvCommentMsg, 16);
        sViewsWithIds.put(R.id.tvCommentDate, 17);
        sViewsWithIds.put(R.id.lastLine, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RowHugiNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the root plus the eighteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RowHugiNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by slot, not in id order: the more button comes from 15, the dealer and
        // flag images from 12 and 14, and the profile image from 1. The order must match the base
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[10]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[17]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[13]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[16]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[5]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[9]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[3]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[6]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[2]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag once it has been mapped.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit, replacing any earlier value under the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id is reported as set and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view receives a value here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
