/*
 * Binds a filter fragment layout onto FragmentBrandModelBinding, reusing that parent's fields for
 * this layout's own views. The public constructor collects the root and nine id-mapped views into
 * a ten-slot array. The private constructor passes them up in the parent's order and keeps the
 * real root privately. A view model can be handed in through setVariable, while executeBindings
 * only clears the dirty flag and changes no view.
 */
package com.tellevan.chutdeal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tellevan.chutdeal.ui.activity.filter.FilterViewModel;

public class FragmentFilterBinding extends FragmentBrandModelBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers decide which array element each cast below picks up. Slot 0 is the
        // root, so the table runs from 1 to 9 and mapBindings is asked for 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tellevan.chutdeal.R.id.tvTitle, 1);
        sViewsWithIds.put(com.tellevan.chutdeal.R.id.ivBack, 2);
        sViewsWithIds.put(com.tellevan.chutdeal.R.id.layoutFilterZero, 3);
        sViewsWithIds.put(com.tellevan.chutdeal.R.id.tvZero, 4);
        sViewsWithIds.put(com.tellevan.chutdeal.R.id.sbZero, 5);
        sViewsWithIds.put(com.tellevan.chutdeal.R.id.vLine, 6);
        sViewsWithIds.put(com.tellevan.chutdeal.R.id.rcView, 7);
        sViewsWithIds.put(com.tellevan.chutdeal.R.id.vBottomLine, 8);
        sViewsWithIds.put(com.tellevan.chutdeal.R.id.tvBtnApply, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;

    private long mDirtyFlags = -1L;



    public FragmentFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's layoutRoot receives layoutFilterZero (slot 3), not the root view, and its
        // switchButton receives sbZero (slot 5). ivBack comes from slot 2 and tvTitle from slot 1,
        // even though the parent lists ivBack first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[5]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[1]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[4]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            );
        // The actual root ConstraintLayout stays private in mRootView, separate from the inherited
        // layoutRoot field.
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 to force one full pass; executeBindings clears every bit regardless
                // of which one was set.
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
        // Variable id 5 is the only one accepted, and any other id returns false so a caller
        // setting variables generically can tell it was not applied. The cast throws
        // ClassCastException if id 5 carries an object that is not a FilterViewModel or null.
        if (5 == variableId) {
            setViewModel((FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FilterViewModel ViewModel) {
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Resetting to zero under the lock makes hasPendingBindings report false once this pass
        // has run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
