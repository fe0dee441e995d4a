/*
 * Holds the views of the fragment_smc layout: a TabLayout and an SSCViewPager, plus a service
 * layout with a warning icon and warning title. The static inflate methods inflate that layout and
 * return it as this binding. They use DataBindingUtil's default component unless the caller gives
 * one.
 */
package com.tellevan.chutdeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.tellevan.chutdeal.R;
import com.tellevan.chutdeal.ui.view.PicTextView;
import com.tellevan.chutdeal.ui.view.SSCViewPager;

public abstract class SmcFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView warningIcon;

    @NonNull
    public final ConstraintLayout serviceLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final PicTextView warningTitle;

    @NonNull
    public final SSCViewPager viewPager;

    protected SmcFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 android.widget.ImageView warningIcon, ConstraintLayout serviceLayout, TabLayout tabLayout,
                                 PicTextView warningContents, PicTextView warningTitle, View divider, SSCViewPager viewPager) {
        // Position decides which view goes where. warningContents and warningTitle are both
        // PicTextView, so swapping them at a call site compiles but fills warningTitle with the
        // contents view.
        super(_bindingComponent, _root, _localFieldCount);
        this.warningIcon = warningIcon;
        this.serviceLayout = serviceLayout;
        this.tabLayout = tabLayout;
        this.warningTitle = warningTitle;
        this.viewPager = viewPager;
    }

    @NonNull
    public static SmcFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When attachToRoot is true the inflated layout is added to
        // root; otherwise root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SmcFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid because R.layout.fragment_smc is the layout whose binding type is this
        // class.
        return (SmcFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_smc, root, attachToRoot, component);
    }

}
