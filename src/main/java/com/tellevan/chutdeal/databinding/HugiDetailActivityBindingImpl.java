/*
 * Binds a screen layout that includes a nested layout, and combines its own dirty flags with the
 * nested binding's state. The static tables tell mapBindings where the included layout and the
 * id'd views land in the bindings array. The constructor registers the nested binding as contained
 * and then invalidates. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to the nested binding so both rebind together, and a change the nested binding
 * reports as observed field 0 marks bit 0.
 */
package com.tellevan.chutdeal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tellevan.chutdeal.R;

public class HugiDetailActivityBindingImpl extends HugiDetailActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    private long mDirtyFlags = -1;
    static {
        // Uses seven slots. The included layout sits under slot 1 (the scroll view) and lands in
        // slot 2 as a child binding. The id table puts appbar at 3, toolbar at 4, ibBack at 5 and
        // tvBarTitle at 6, and slot 0 is the CoordinatorLayout root.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[] {"row_hugi_detail"}, new int[] {2}, new int[] {R.layout.row_hugi_detail});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.ibBack, 5);
        sViewsWithIds.put(R.id.tvBarTitle, 6);
    }

    public HugiDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HugiDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1, so the parent reserves one observed field, which onFieldChange
        // receives as id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (com.tellevan.chutdeal.databinding.ReviewItemBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[6]
            );
        // Links the child to this binding, so a rebind requested by the child is routed through
        // this one.
        this.setContainedBinding(this.detailLayout);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks a full rebind. The child is also invalidated so that it rebinds along
            // with this binding.
            mDirtyFlags = 0x2L;
        }
        this.detailLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work for this binding.
        if (this.detailLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.detailLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHugiDetailChanged((com.tellevan.chutdeal.databinding.ReviewItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHugiDetailChanged(com.tellevan.chutdeal.databinding.ReviewItemBinding HugiDetail, int fieldId) {
        // Only field id 0 sets bit 0 and returns true, which asks for a rebind; any other field id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the child runs its own pending bindings; this binding
        // writes no view values itself.
        ViewDataBinding.executeBindingsOn(this.detailLayout);
    }
}
