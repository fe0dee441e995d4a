/*
 * Fills one main-menu row from a MainMenu: the image URL goes to the icon, the count is formatted
 * through the comma_text string into nameText, and the title goes to priceText. setMainMenu stores
 * the item, sets dirty bit 0x1 and requests a rebind. executeBindings then copies and clears the
 * flags under the lock, reads the item's fields and pushes them to the views. Because the
 * constructor calls invalidateAll, the first pass runs even before any item is set and shows a
 * null image, a count of 0 and no title.
 */
package com.tellevan.chutdeal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.R;
import com.tellevan.chutdeal.util.ImageBinding;

public class MainMenuItemBindingImpl extends MainMenuItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the two views without expressions are found by id; slots 0 to 3 are not listed
        // here.
        sViewsWithIds.put(R.id.layoutName, 4);
        sViewsWithIds.put(R.id.vNew, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MainMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slots 0 to 3 plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[3]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[2]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[5]
            );
        // Clears the binding tags on the views that carry expressions, once they have been mapped.
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; together with the item bit 0x1 it forms the 0x3
                // mask tested in executeBindings.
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
        // 3 is the binding variable id of the menu item
        if (3 == variableId) {
            setMainMenu((com.tellevan.chutdeal.model.main.MainMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainMenu(@Nullable com.tellevan.chutdeal.model.main.MainMenu mainMenu) {
        // The item is written before the flag is set under the lock, so a pass that sees the flag
        // also sees the new item.
        this.mainMenu = mainMenu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding that property 3 changed.
        notifyPropertyChanged(3);
        // Schedules a binding pass instead of running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives during the
        // pass sets them again and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mainMenuImg = null;
        java.lang.String nameTextAndroidStringCommaTextCommainterpolationTraceStringFormat = null;
        int mainMenuCnt = 0;
        // Read once so the whole pass uses the same item, even if setMainMenu runs meanwhile.
        com.tellevan.chutdeal.model.main.MainMenu mainMenu = this.mainMenu;
        java.lang.String mainMenuTitle = null;

        // Either the item bit or the full-refresh bit starts the reads.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults remain: null image and title, and a count of 0.
                if (mainMenu != null) {
                    // read mainMenu.img
                    mainMenuImg = mainMenu.img;
                    // read mainMenu.title
                    mainMenuTitle = mainMenu.title;
                    // read mainMenu.cnt
                    mainMenuCnt = mainMenu.cnt;
                }
            // count text built from the comma_text format
            nameTextAndroidStringCommaTextCommainterpolationTraceStringFormat = java.lang.String.format(nameText.getResources().getString(R.string.comma_text), mainMenuCnt);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, with img "a.png", title "Cars" and cnt 3, the icon is given "a.png",
            // nameText shows comma_text formatted with 3, and priceText shows "Cars".
            ImageBinding.setImageUrl(this.icon, mainMenuImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextAndroidStringCommaTextCommainterpolationTraceStringFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, mainMenuTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
