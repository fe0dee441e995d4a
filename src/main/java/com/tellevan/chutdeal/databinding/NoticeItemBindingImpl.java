/*
 * Shows one notice row: the date goes to tvRegDate and the title to tvTitle, while ivNew is only
 * mapped and receives no value here. setNotice stores the notice, sets bit 0x1 and requests a
 * rebind. The constructor instead sets the full-refresh bit 0x2, so the first pass sets both texts
 * to null until a notice arrives. executeBindings copies and clears the flags under the lock and
 * applies both values when either bit is set.
 */
package com.tellevan.chutdeal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.R;

public class NoticeItemBindingImpl extends NoticeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ivNew is the only view found by id; the root, title and date fill slots 0 to 2.
        sViewsWithIds.put(R.id.ivNew, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NoticeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the title, the date and ivNew.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NoticeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is ivNew, slot 2 the date and slot 1 the title, cast in the order the base
        // constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[2]
            , (com.tellevan.chutdeal.ui.view.PicTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRegDate.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; together with the notice bit 0x1 it forms the 0x3
                // mask used below.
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
        // 4 is the binding variable id of the notice
        if (4 == variableId) {
            setNotice((com.tellevan.chutdeal.model.main.NoticeList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotice(@Nullable com.tellevan.chutdeal.model.main.NoticeList notice) {
        // The notice is written before the flag is set under the lock, so a pass that sees the
        // flag also sees this notice.
        this.mNotice = notice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding that property 4 changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together, so a change during the pass triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so both texts come from the same notice.
        com.tellevan.chutdeal.model.main.NoticeList notice = mNotice;
        java.lang.String noticeRegDate = null;
        java.lang.String noticeNoticeTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null notice both strings stay null, and both views are given null text.
                if (notice != null) {
                    // read notice.regDate
                    noticeRegDate = notice.regDate;
                    // read notice.noticeTitle
                    noticeNoticeTitle = notice.noticeTitle;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter leaves a view unchanged when it already shows the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegDate, noticeRegDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, noticeNoticeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
