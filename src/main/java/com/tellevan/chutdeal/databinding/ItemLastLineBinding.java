/*
 * Binds a RelativeLayout row holding tvChecker and vLastLine onto AbstractPicTextRowBinding.
 * mapBindings returns a three-slot array: the root in slot 0, tvChecker in 1 and vLastLine in 2.
 * The private constructor hands slots 1 and 2 to the parent and keeps the root privately. With no
 * variables bound, invalidateAll sets the one dirty bit and executeBindings just clears it.
 */
package com.tellevan.chutdeal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemLastLineBinding extends AbstractPicTextRowBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Changing a slot number here also changes which array element each cast in the private
        // constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tellevan.chutdeal.R.id.tvChecker, 1);
        sViewsWithIds.put(com.tellevan.chutdeal.R.id.vLastLine, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mRootView;

    /**
     * All bits stay set until invalidateAll in the constructor narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;



    public ItemLastLineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLastLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mRootView = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then ties the root view to this
        // binding.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, because invalidateAll
        // leaves 0x1 set.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
