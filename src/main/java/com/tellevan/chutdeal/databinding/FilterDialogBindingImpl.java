/*
 * Binds the filter dialog layout, which nests layout_filter as an included binding inside a scroll
 * view. The constructor maps fourteen slots, registers the include as a contained binding and
 * invalidates both. invalidateAll and hasPendingBindings both reach into the include, so work
 * pending there counts as pending here. A binding pass resets this binding's flags and runs the
 * include's bindings. A view model can be passed through setVariable, but it reaches no view.
 */
package com.tellevan.chutdeal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tellevan.chutdeal.R;

public class FilterDialogBindingImpl extends FilterDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    private long mDirtyFlags = -1;
    static {
        // Fourteen slots in all; slot 1, the scroll view, holds the layout_filter include, whose
        // binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[] {"layout_filter"}, new int[] {2}, new int[] {R.layout.layout_filter});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no expressions are found by id, each at a fixed slot from 3 to 13.
        sViewsWithIds.put(R.id.vBackground, 3);
        sViewsWithIds.put(R.id.layoutFilterMain, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.layoutFilterFix, 6);
        sViewsWithIds.put(R.id.tvFilter, 7);
        sViewsWithIds.put(R.id.sbFixed, 8);
        sViewsWithIds.put(R.id.vLine, 9);
        sViewsWithIds.put(R.id.vBottomLine, 10);
        sViewsWithIds.put(R.id.tvInit, 11);
        sViewsWithIds.put(R.id.tvBtnApply, 12);
        sViewsWithIds.put(R.id.layoutModel, 13);
    }

    public FilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers the root, the scroll view, the include and the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.tellevan.chutdeal.databinding.AbstractFilterBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[8]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[12]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[7]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[11]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            );
        // Registers the include as a child binding so its updates are tied to this binding's
        // passes.
        this.setContainedBinding(this.include);
        // The scroll view is kept in a private field because the base class has none for it.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit; 0x1 is set separately when the include reports a
            // change.
            mDirtyFlags = 0x4L;
        }
        // Refreshing the include as well keeps both bindings current after a full invalidation.
        this.include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include makes this binding report pending too.
        if (this.include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the view model; any other id returns false.
        if (5 == variableId) {
            setViewModel((com.tellevan.chutdeal.ui.activity.filter.FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.tellevan.chutdeal.ui.activity.filter.FilterViewModel ViewModel) {
        // no view in this layout reads the view model
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the include so both bindings observe with the same lifecycle.
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; no other field id is watched.
        switch (localFieldId) {
            case 0 :
                return onLayoutFilterChanged((com.tellevan.chutdeal.databinding.AbstractFilterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutFilterChanged(com.tellevan.chutdeal.databinding.AbstractFilterBinding LayoutFilter, int fieldId) {
        // A field id of 0 stands for a change to the whole object rather than one property.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records the include change; returning true tells the base class to
                    // schedule a rebind.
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
        // Runs the include's pending bindings now, since this layout applies no values of its own.
        ViewDataBinding.executeBindingsOn(this.include);
    }
}
