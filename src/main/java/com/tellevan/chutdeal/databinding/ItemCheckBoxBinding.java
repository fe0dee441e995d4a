/*
 * Base binding for a checkbox row. It accepts the checkbox and divider from a subclass but stores
 * neither, leaving only the base binding state.
 */
package com.tellevan.chutdeal.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCheckBoxBinding extends ViewDataBinding {
    protected ItemCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbChecker
        , View vDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
