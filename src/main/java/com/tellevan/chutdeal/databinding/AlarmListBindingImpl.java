/*
 * Creates the alarm list binding from an inflated view tree. mapBindings gathers the root and six
 * views found by id into an array, and the private constructor casts each slot into the fields of
 * AlarmListBinding. dirtyFlags is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it under the same lock.
 */
package com.tellevan.chutdeal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.R;

public class AlarmListBindingImpl extends AlarmListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table: slot 0 is reserved for the root, and the six ids take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ibBack, 3);
        sViewsWithIds.put(R.id.layoutParent, 4);
        sViewsWithIds.put(R.id.rcAlarmList, 5);
        sViewsWithIds.put(R.id.layoutNoAlarm, 6);
    }

    /**
     * Set to -1 so that a binding which has never run reports pending work.
     */
    private long dirtyFlags = -1L;

    public AlarmListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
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
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and does not store the value, since this class has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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

    private AlarmListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the root in slot 0 is itself a field: it is passed as parentLayout. Slot 4,
        // R.id.layoutParent, goes to headerLayout, and slot 6, R.id.layoutNoAlarm, becomes
        // emptyLayout.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (Toolbar) bindings[2]
            );
        // The tag is cleared through parentLayout because that field is the slot-0 root.
        // setRootTag then attaches this binding, and invalidateAll requests the first pass.
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
