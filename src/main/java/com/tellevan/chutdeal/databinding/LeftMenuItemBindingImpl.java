/*
 * Binds a MainMenu's title and count into the tvName and tvCount text views of a ConstraintLayout
 * row. setMenu stores the value in mMenu, marks bit 0 and requests a rebind, while invalidateAll
 * marks bit 1. executeBindings takes and clears the flags, formats the count through a string
 * resource and writes both texts.
 */
package com.tellevan.chutdeal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.R;

public class LeftMenuItemBindingImpl extends LeftMenuItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bit 0: menu changed, bit 1: full rebind requested
    private long mDirtyFlags = -1;
    static {
        sIncludes = null;
        // With no id table and three slots, the root and both text views are found through their
        // binding tags.
        sViewsWithIds = null;
    }

    public LeftMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LeftMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[2]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCount.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets bit 1, so the first execution writes the texts even before setMenu is called.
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
        // Variable id 3 must be a MainMenu; any other object type makes the cast throw
        // ClassCastException.
        if (3 == variableId) {
            setMenu((com.tellevan.chutdeal.model.main.MainMenu) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMenu(@Nullable com.tellevan.chutdeal.model.main.MainMenu Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        int j = 0;
        java.lang.String formattedString = null;
        com.tellevan.chutdeal.model.main.MainMenu menu = this.mMenu;
        java.lang.String textTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (menu != null) {
                    // read menu.title
                    textTitle = menu.title;
                    // read menu.cnt
                    j = menu.cnt;
                }

                // Formatting runs whether or not menu is null. With no menu, j stays 0, so tvCount
                // shows the resource formatted with 0 and tvName is cleared. String.format uses
                // the device's default locale.
                formattedString = java.lang.String.format(tvCount.getResources().getString(R.string.comma_text), j);
        }
        // Same mask as above, so the texts are written only when a bit is set, for example 0x1
        // after setMenu.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, formattedString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, textTitle);
        }
    }
}
