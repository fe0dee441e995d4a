/*
 * Binds a SubMenu's title and subTitle strings into two text views. setSubMenu stores the value,
 * sets dirty bit 0 and requests a rebind, while invalidateAll sets bit 1. executeBindings takes
 * and clears the flags under the lock, then reads both strings and writes them when either bit is
 * set. State is shared only through the synchronized mDirtyFlags and the subMenu field.
 */
package com.tellevan.chutdeal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.R;

public class ItemMainSubmenuBindingImpl extends ItemMainSubmenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bit 0: sub menu changed, bit 1: full rebind requested
    private long mDirtyFlags = -1;
    static {
        sIncludes = null;
        // Only vNew (slot 3) and ivArrow (slot 4) are found by id; title and subTitle reach slots
        // 1 and 2 through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vNew, 3);
        sViewsWithIds.put(R.id.ivArrow, 4);
    }

    public ItemMainSubmenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMainSubmenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[1]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[2]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Binding tags are cleared after mapping, so these views keep no leftover tag values.
        this.title.setTag(null);
        this.subTitle.setTag(null);
        setRootTag(root);
        // Runs after all fields are set. invalidateAll replaces the initial -1 with bit 1, so the
        // first pass binds even when no SubMenu has been given.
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
        // Any other id returns false, so a caller that sets variables generically learns this
        // layout did not take it.
        if (3 == variableId) {
            setSubMenu((com.tellevan.chutdeal.model.main.SubMenu) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubMenu(@Nullable com.tellevan.chutdeal.model.main.SubMenu SubMenu) {
        this.subMenu = SubMenu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 3 are notified before the rebind is scheduled, so observers see
        // the new value even though the views update later.
        notifyPropertyChanged(3);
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
        java.lang.String subMenuSubTitle = null;
        java.lang.String subMenuTitle = null;
        com.tellevan.chutdeal.model.main.SubMenu subMenu = this.subMenu;

        // Mask 0x3 covers both bits, so flags of 0x1 after setSubMenu or 0x2 after invalidateAll
        // both enter this block. A null subMenu leaves both strings null, which clears the texts.
        if ((dirtyFlags & 0x3L) != 0) {
                if (subMenu != null) {
                    // read subMenu.subTitle
                    subMenuSubTitle = subMenu.subTitle;
                    // read subMenu.title
                    subMenuTitle = subMenu.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, subMenuTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, subMenuSubTitle);
        }
    }
}
