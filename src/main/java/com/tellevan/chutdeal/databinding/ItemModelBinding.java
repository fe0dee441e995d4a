/*
 * Binds a model row onto RowGroupModelBinding and shows the model's name in tvModelName. setModel
 * stores the DataModel in the inherited field, ORs in 0x1 and requests a rebind, while
 * invalidateAll sets 0x2 for a full refresh. On each pass, executeBindings snapshots and clears
 * the flags. It then reads getModelName when the model is non-null and writes the result, possibly
 * null, into tvModelName.
 */
package com.tellevan.chutdeal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tellevan.chutdeal.R;
import com.tellevan.chutdeal.model.filter.DataModel;

public class ItemModelBinding extends RowGroupModelBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // tvModelName holds slot 1 but has no entry here because it is found through its binding
        // tag. ivCheck, tvCount and vLine take slots 2 to 4 of the five requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCheck, 2);
        sViewsWithIds.put(R.id.tvCount, 3);
        sViewsWithIds.put(R.id.vLine, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;

    private long mDirtyFlags = -1L;



    public ItemModelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemModelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 2, 3, 1, 4 to match the parameters ivCheck, tvCount,
        // tvModelName, vLine of RowGroupModelBinding.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[3]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        // Clears tvModelName's binding tag now that the inherited field holds the view.
        this.tvModelName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 1 is the only one handled; passing anything other than a DataModel or null
        // under that id throws ClassCastException.
        if (1 == variableId) {
            setModel((DataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable DataModel model) {
        // The field is written before the flag, so the pass that the flag triggers sees the new
        // model.
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelModelName = null;
        com.tellevan.chutdeal.model.filter.DataModel model = this.model;

        // Example: a freshly built row has 0x2, and after setModel the flags are 0x3. Masking with
        // 0x3 gives a non-zero result, so the name is read. setModel(null) still sets 0x1, which
        // passes the mask and sets the text to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.modelName
                    modelModelName = model.getModelName();
                }
        }
        // Uses the same mask as above, so the text is written exactly when the name was
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModelName, modelModelName);
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
