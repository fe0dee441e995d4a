/*
 * Base for data-binding screens. A subclass names its layout, its view model and its binding
 * variable. onCreate inflates the layout through the lazy binding, binds the view model to that
 * variable with this activity as lifecycle owner, then waits for the first global layout. On that
 * first pass the listener removes itself, calls onLayoutReady once and logs how many milliseconds
 * have passed since onCreate began.
 */
package com.tellevan.chutdeal.app.base;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.util.Logger;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends com.tellevan.chutdeal.base.BaseActivity {

    // 처음 접근할 때 setContentView 로 binding 을 만든다
    private final Lazy<T> bindingLazy = LazyKt.lazy(() -> DataBindingUtil.setContentView(this, getLayoutId()));

    @LayoutRes
    public abstract int getLayoutId();

    public abstract V getViewModel();

    /**
     * Hook that runs once, after the first layout pass of the decor view; it does nothing by
     * default.
     */
    public void onLayoutReady() {
    }

    /**
     * Every call returns the same binding, but the first call also sets the content view, so
     * getLayoutId must already return a valid layout by then.
     */
    public final T getBinding() {
        return bindingLazy.getValue();
    }

    public abstract int getVariableId();

    private void initBinding() {
        // getViewModel is read here, right after super.onCreate, so a subclass must have its view
        // model ready before this point.
        getBinding().setVariable(getVariableId(), this.getViewModel());
        getBinding().setLifecycleOwner(this);
        getBinding().executePendingBindings();
    }



    @Override
    protected void onCreate(@Nullable Bundle saveInstance) {
        super.onCreate(saveInstance);

        long startTime = System.currentTimeMillis();

        initBinding();


        View decorVIew = getWindow().getDecorView();
        decorVIew.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

                onLayoutReady();

                Logger.debug("test_display", BaseActivity.this.getLocalClassName() + "  :  " + (System.currentTimeMillis() - startTime));

            }
        });
    }
}
