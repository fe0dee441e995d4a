/*
 * Binds the filter screen's layout without evaluating any expressions. The constructor maps the
 * inflated tree into a 52-slot view array: slot 0 is the root and slots 1 to 51 come from the id
 * table. It then passes those views to ActivityFilterBinding in the order that constructor
 * expects. The layout declares no variables and observes no fields, so the rebind cycle only moves
 * a dirty flag: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package com.tellevan.chutdeal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.R;

public class ActivityFilterBindingImpl extends ActivityFilterBinding  {

    /**
     * With no included layouts, mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each view id maps to its slot in the bindings array, and slot 0 is left for the root. For
     * example, R.id.ibClose goes to slot 5, and the constructor casts bindings[5] to ImageButton.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slots run from 1 to 51 with none repeated, so each listed view fills exactly one
        // array entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vBackground, 1);
        sViewsWithIds.put(R.id.layoutFilterMain, 2);
        sViewsWithIds.put(R.id.ib_filter, 3);
        sViewsWithIds.put(R.id.tvFilterName, 4);
        sViewsWithIds.put(R.id.ibClose, 5);
        sViewsWithIds.put(R.id.vLine1, 6);
        sViewsWithIds.put(R.id.layoutBottomBtn, 7);
        sViewsWithIds.put(R.id.btnApply, 8);
        sViewsWithIds.put(R.id.bt_init, 9);
        sViewsWithIds.put(R.id.svContent, 10);
        sViewsWithIds.put(R.id.tvSellType, 11);
        sViewsWithIds.put(R.id.flowSellType, 12);
        sViewsWithIds.put(R.id.cbCarType1, 13);
        sViewsWithIds.put(R.id.cbCarType2, 14);
        sViewsWithIds.put(R.id.cbCarType3, 15);
        sViewsWithIds.put(R.id.vLine2, 16);
        sViewsWithIds.put(R.id.tvLabelFuel, 17);
        sViewsWithIds.put(R.id.layoutFuel, 18);
        sViewsWithIds.put(R.id.btnFuel, 19);
        sViewsWithIds.put(R.id.tvFuel, 20);
        sViewsWithIds.put(R.id.tvFuelVal, 21);
        sViewsWithIds.put(R.id.tvFuelVal2, 22);
        sViewsWithIds.put(R.id.btnMission, 23);
        sViewsWithIds.put(R.id.tvMission, 24);
        sViewsWithIds.put(R.id.tvMissionVal, 25);
        sViewsWithIds.put(R.id.tvMissionVal2, 26);
        sViewsWithIds.put(R.id.tvLabelArea, 27);
        sViewsWithIds.put(R.id.layoutArea, 28);
        sViewsWithIds.put(R.id.btnArea, 29);
        sViewsWithIds.put(R.id.tvArea, 30);
        sViewsWithIds.put(R.id.tvAreaVal, 31);
        sViewsWithIds.put(R.id.tvAreaVal2, 32);
        sViewsWithIds.put(R.id.btnDetailArea, 33);
        sViewsWithIds.put(R.id.tvDetailArea, 34);
        sViewsWithIds.put(R.id.tvDetailAreaVal, 35);
        sViewsWithIds.put(R.id.tvDetailAreaVal2, 36);
        sViewsWithIds.put(R.id.vLine3, 37);
        sViewsWithIds.put(R.id.tvLease, 38);
        sViewsWithIds.put(R.id.flowLeaseType, 39);
        sViewsWithIds.put(R.id.cbLease1, 40);
        sViewsWithIds.put(R.id.cbLease2, 41);
        sViewsWithIds.put(R.id.cbLease3, 42);
        sViewsWithIds.put(R.id.cbLease4, 43);
        sViewsWithIds.put(R.id.layoutSubList, 44);
        sViewsWithIds.put(R.id.layoutSubTopBar, 45);
        sViewsWithIds.put(R.id.ibSubBack, 46);
        sViewsWithIds.put(R.id.ibSubClose, 47);
        sViewsWithIds.put(R.id.vSubLine1, 48);
        sViewsWithIds.put(R.id.rcSubList, 49);
        sViewsWithIds.put(R.id.btnSubFooter, 50);
        sViewsWithIds.put(R.id.tvCheckCount, 51);
    }

    public ActivityFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is the size of the bindings array, and it must be one more than the highest slot in
        // sViewsWithIds. With slot 51 the highest, 51 + 1 = 52; a new entry at slot 52 would not
        // fit unless this count grows too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivityFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order. For
        // example, bindings[9] (bt_init) comes first and bindings[8] (btnApply) second. A cast
        // only succeeds if the view in that slot has that type. The 0 is the number of observed
        // fields, none here.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[40]
            , (android.widget.CheckBox) bindings[41]
            , (android.widget.CheckBox) bindings[42]
            , (android.widget.CheckBox) bindings[43]
            , (com.nex3z.flowlayout.FlowLayout) bindings[39]
            , (com.nex3z.flowlayout.FlowLayout) bindings[12]
            , (android.widget.ImageButton) bindings[5]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[3]
            , (android.widget.ImageButton) bindings[46]
            , (android.widget.ImageButton) bindings[47]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[30]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[31]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[32]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[51]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[34]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[35]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[36]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[4]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[20]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[21]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[22]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[27]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[17]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[38]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[24]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[25]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[26]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[11]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[48]
            );
        // Clears the root's tag, then setRootTag ties this binding to the root view so the view
        // can later be resolved back to its binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so executeBindings runs once for the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this instance's lock, so a flag set here
        // cannot interleave with executeBindings clearing it. Its field starts with all bits set,
        // and this call narrows it to the single bit 0x1.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction or any invalidateAll until executeBindings sets the flags
        // back to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        // There are no binding expressions to apply, so running the bindings only clears the
        // pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
