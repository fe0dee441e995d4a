/*
 * Builds the fragment_smc binding from an inflated view tree. mapBindings gathers the root and
 * seven views found by id into an array, and the private constructor casts the slots into the
 * fields of SmcFragmentBinding. One dirty flag is the only state: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it, all under this
 * object's lock.
 */
package com.tellevan.chutdeal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.R;

public class SmcFragmentBindingImpl extends SmcFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 7; slot 0 holds the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vLine, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.layoutNotService, 4);
        sViewsWithIds.put(R.id.ivWarring, 5);
        sViewsWithIds.put(R.id.tvWarningTitle, 6);
        sViewsWithIds.put(R.id.tvWarningContents, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Begins at -1 so a binding that has never run reports pending work.
     */
    private long dirtyFlags = -1L;

    public SmcFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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
        // No observable fields are watched, so field changes are ignored.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, since this class keeps no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; this binding sets no view values.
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

    private SmcFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent constructor's parameter order. R.id.tvWarningTitle maps to slot
        // 6 and becomes warningTitle, R.id.tvWarningContents maps to slot 7 and goes to
        // warningContents, and R.id.vLine maps to slot 1 and goes to divider.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[7]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[6]
            , (android.view.View) bindings[1]
            , (com.tellevan.chutdeal.ui.view.SSCViewPager) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        // invalidateAll runs last, once every field has been set.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
