/*
 * Holds final references to the alarm list screen's views: a back button, a RecyclerView for the
 * alarms, an empty layout, the parent layout and a toolbar. Each one is set once by the
 * constructor from views that an implementing subclass has already located.
 */
package com.tellevan.chutdeal.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AlarmListBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final RecyclerView alarmList;

    @NonNull
    public final RelativeLayout parentLayout;

    @NonNull
    public final Toolbar toolbar;

    protected AlarmListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppBarLayout appbar, ImageButton backButton, LinearLayout emptyLayout,
                               RelativeLayout headerLayout, RecyclerView alarmList,
                               RelativeLayout parentLayout, Toolbar toolbar) {
        // Arguments are matched only by position, and two parameters are RelativeLayout. If a
        // caller swaps headerLayout and parentLayout, the code still compiles but binds the wrong
        // view.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.emptyLayout = emptyLayout;
        this.alarmList = alarmList;
        this.parentLayout = parentLayout;
        this.toolbar = toolbar;
    }
}
