/*
 * Base binding for the main fragment layout. A subclass passes a long, fixed list of views.
 * Nineteen of them are kept as public final fields: the header, body, filter and footer layouts,
 * the scroll view, three RecyclerViews, seven text views, the page indicator and the ViewPager.
 * The rest are dropped after the super call. setHandler is left to the concrete binding, and the
 * inflate methods build an instance from R.layout.fragment_main.
 */
package com.tellevan.chutdeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tellevan.chutdeal.R;
import com.tellevan.chutdeal.ui.view.CircleAnimIndicator;
import com.tellevan.chutdeal.ui.view.PicTextView;

public abstract class FragmentMainBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ConstraintLayout layoutHeader;
    @NonNull
    public final ConstraintLayout layoutBody;
    @NonNull
    public final ConstraintLayout layoutFilter;
    @NonNull
    public final ConstraintLayout layoutFooter;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView rcTop;
    @NonNull
    public final RecyclerView rcBottom;
    @NonNull
    public final RecyclerView rcList;
    @NonNull
    public final PicTextView tvTitle;
    @NonNull
    public final PicTextView tvSubtitle;
    @NonNull
    public final PicTextView tvNoticeOne;
    @NonNull
    public final PicTextView tvNoticeTwo;
    @NonNull
    public final PicTextView tvCount;
    @NonNull
    public final PicTextView tvLabel;
    @NonNull
    public final PicTextView tvEmpty;

    @NonNull
    public final CircleAnimIndicator pageIndicator;
    @NonNull
    public final ViewPager viewPager;


    /**
     * The parameters are positional, and sixteen tvExtra PicTextViews sit among the seven named
     * ones. A subclass that shifts one argument still compiles but wires the wrong view into a
     * field, so keep the order identical to the subclass call.
     */
    protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivIcon
            , ImageView ivBanner
            , ImageView ivLogo
            , View vHeaderLine
            , ImageView ivThumb
            , ImageView ivArrow
            , ConstraintLayout layoutHeader
            , ConstraintLayout layoutBody
            , FrameLayout topContainer
            , FrameLayout listBottom
            , ConstraintLayout layoutTop
            , ConstraintLayout layoutFilter
            , ConstraintLayout layoutFooter
            , LinearLayout bottomContainer
            , ConstraintLayout itemExtra1
            , FrameLayout emptyView
            , NestedScrollView scrollView
            , RecyclerView rcTop
            , RecyclerView rcBottom
            , RecyclerView rcList
            , PicTextView tvTitle
            , PicTextView tvSubtitle
            , PicTextView tvExtra1
            , PicTextView tvExtra2
            , PicTextView tvNoticeOne
            , PicTextView tvNoticeTwo
            , PicTextView tvCount
            , PicTextView tvLabel
            , PicTextView tvExtra3
            , PicTextView tvExtra4
            , PicTextView tvExtra5
            , PicTextView tvExtra6
            , PicTextView tvExtra7
            , PicTextView tvExtra8
            , PicTextView tvExtra9
            , PicTextView tvExtra10
            , PicTextView tvEmpty
            , PicTextView tvExtra11
            , PicTextView tvExtra12
            , PicTextView tvExtra13
            , PicTextView tvExtra14
            , PicTextView tvExtra15
            , PicTextView tvExtra16
            , CircleAnimIndicator pageIndicator
            , View vExtra1
            , View vExtra2
            , View vExtra3
            , View vExtra4
            , ViewPager viewPager
    ) {
        // Only the component, root and field count reach ViewDataBinding; the view references live
        // in this class alone.
        super(_bindingComponent, _root, _localFieldCount);
        // Each kept field is assigned once here, as a final field must be. Views such as ivIcon,
        // topContainer, emptyView and the tvExtra and vExtra views are not stored and cannot be
        // reached through this binding.
        this.ivBanner = ivBanner;
        this.ivLogo = ivLogo;
        this.layoutHeader = layoutHeader;
        this.layoutBody = layoutBody;
        this.layoutFilter = layoutFilter;
        this.layoutFooter = layoutFooter;
        this.scrollView = scrollView;
        this.rcTop = rcTop;
        this.rcBottom = rcBottom;
        this.rcList = rcList;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvNoticeOne = tvNoticeOne;
        this.tvNoticeTwo = tvNoticeTwo;
        this.tvCount = tvCount;
        this.tvLabel = tvLabel;
        this.tvEmpty = tvEmpty;
        this.pageIndicator = pageIndicator;
        this.viewPager = viewPager;
    }

    /**
     * Implemented by the concrete binding; it takes a ViewModelMain, and the annotation allows
     * null.
     */
    public abstract void setHandler(@Nullable com.tellevan.chutdeal.ui.activity.main.ViewModelMain handler);

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component, which
        // is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_main and returns the binding built for it, and the cast assumes that
        // binding extends FragmentMainBinding. attachToRoot follows LayoutInflater: when true, the
        // inflated tree is added to root.
        return (FragmentMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, bindingComponent);
    }
}
