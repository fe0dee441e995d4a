/*
 * Base binding for a model row layout. It keeps the check icon, count text, model-name text and
 * divider as public fields and holds the DataModel bound to the row. setModel is left to the
 * subclass, and the inflate methods build an instance from R.layout.row_group_model2.
 */
package com.tellevan.chutdeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.R;
import com.tellevan.chutdeal.model.filter.DataModel;
import com.tellevan.chutdeal.ui.view.PicTextView;

public abstract class RowGroupModelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final PicTextView tvCount;
    @NonNull
    public final PicTextView tvModelName;
    @NonNull
    public final View vLine;
    @Bindable
    protected DataModel model;
    protected RowGroupModelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCheck
        , PicTextView tvCount
        , PicTextView tvModelName
        , View vLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.tvCount = tvCount;
        this.tvModelName = tvModelName;
        this.vLine = vLine;
    }
    public abstract void setModel(@Nullable DataModel model);
    @NonNull
    public static RowGroupModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowGroupModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding built for row_group_model2 extends RowGroupModelBinding;
        // otherwise it throws ClassCastException.
        return (RowGroupModelBinding)inflateInternal(inflater, R.layout.row_group_model2, root, attachToRoot, bindingComponent);
    }
}
