/*
 * Shows a transparent, undimmed loading overlay whose image spins until the fragment is dismissed
 * or its view is destroyed. Companion.show creates it with a cancel listener and stores the
 * cancelable flag in the arguments. The arguments outlive recreation, but the listener, held only
 * in a field, does not. onCreateView styles the window, applies the flag and the listener, and
 * starts the spinner. Both dismiss and onDestroyView stop the animation through stopSpinner.
 */
package com.tellevan.chutdeal.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.tellevan.chutdeal.R;

import java.util.HashMap;

public final class ProgressDialogFragment extends DialogFragment {
        public static final ProgressDialogFragment.Companion Companion = new ProgressDialogFragment.Companion();
        private HashMap cachedViews;
        /**
         * The view currently animating, or null whenever no spinner is running.
         */
        private View progressView;
        /**
         * Set only by the constructor; the no-argument constructor used on recreation leaves it
         * null.
         */
        private final DialogInterface.OnCancelListener cancelListener;

        /**
         * Records the view even when it is null, makes it visible, and starts an endless rotation
         * about its own centre.
         */
        private void startSpinner(View view) {
            this.progressView = view;
            if (view != null) {
                if (view.getVisibility() != View.VISIBLE) {
                    view.setVisibility(View.VISIBLE);
                }

                // Pivot type 1 is RELATIVE_TO_SELF, so the pivots 0.5F/0.5F mark the middle of the
                // view. One full turn takes 700 ms.
                RotateAnimation animation = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
                animation.setDuration(700L);
                // Repeat mode 1 is RESTART and count -1 is INFINITE, so each turn starts again
                // from 0 degrees and never ends.
                animation.setRepeatMode(1);
                animation.setRepeatCount(-1);
                view.startAnimation(animation);
            }

        }

        /**
         * A second call finds progressView null and only sets it to null again.
         */
        private void stopSpinner() {
            View view = this.progressView;
            if (view != null) {
                view.clearAnimation();
            }

            this.progressView = null;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // STYLE_NO_TITLE removes the title area, and the custom theme supplies the rest of the
            // look.
            setStyle(STYLE_NO_TITLE, R.style.custom_dlg_progress);
            // 다시 만들어진 화면에는 이전 요청의 진행 표시를 남기지 않는다
            if (savedInstanceState != null) dismissAllowingStateLoss();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Inflated without a parent, because the DialogFragment places the view in its dialog
            // window.
            View view = inflater.inflate(R.layout.dlg_progress, null );
            Bundle args = this.getArguments();
            // Missing arguments or a missing key both mean the overlay is not cancelable.
            boolean isCancelable = args != null ? args.getBoolean("isCancelable", false) : false;
            Dialog dialog = this.getDialog();
            // getDialog() is null when the fragment is not shown as a dialog. In that case the
            // view is returned unstyled, with no spinner running.
            if (dialog != null) {
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                // A dim amount of zero, even with FLAG_DIM_BEHIND set, keeps the screen behind at
                // full brightness. The transparent background leaves only the layout visible.
                params.dimAmount = 0.0F;
                dialog.getWindow().setAttributes(params);
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(isCancelable);
                // cancelListener may be null after recreation.
                dialog.setOnCancelListener(cancelListener);
                ImageView loadingView = (ImageView)view.findViewById(R.id.iv_loading);
                startSpinner(loadingView);
                Window animationWindow = dialog.getWindow();
                if (animationWindow != null) {
                    WindowManager.LayoutParams animationParams = animationWindow.getAttributes();
                    if (animationParams != null) {
                        // Selects the window's enter and exit animation style.
                        animationParams.windowAnimations = R.style.ProgressDialogAnimation;
                    }
                }
                // Status and navigation bar colours need API 21 and apply only with
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set. Both bars are made transparent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    }

                    window = dialog.getWindow();
                    if (window != null) {
                        window.setStatusBarColor(Color.TRANSPARENT);
                    }

                    window = dialog.getWindow();
                    if (window != null) {
                        window.setNavigationBarColor(Color.TRANSPARENT);
                    }
                }
        }

            return view;
        }

        /**
         * Stops the animation and clears progressView before the view is torn down.
         */
        @Override
        public void onDestroyView() {
            stopSpinner();
            super.onDestroyView();
            this.clearCache();
        }

        @Override
        public void dismiss() {
            // Stops the spinner before the fragment is removed.
            this.stopSpinner();
            // 화면이 상태를 저장한 뒤 (회전, 백그라운드) 에도 닫을 수 있게
            super.dismissAllowingStateLoss();
        }

        /**
         * Keeps the listener only in this field; it is not saved in the arguments.
         */
        public ProgressDialogFragment(DialogInterface.OnCancelListener listener) {
            cancelListener = listener;
        }

        // 화면이 다시 만들어질 때 프래그먼트 매니저가 쓴다
        public ProgressDialogFragment() {
            this(null);
        }

/**
 * The null check makes this a no-op when cachedViews was never created.
 */
public void clearCache() {
        if (this.cachedViews != null) {
        this.cachedViews.clear();
        }

        }

public static final class Companion {
    private Companion() {
    }

    /**
     * The cancelable flag travels in the arguments under "isCancelable" and is read back in
     * onCreateView. The fragment is shown under the tag "progress" and returned so DialogManager
     * can dismiss it later.
     */
    public final ProgressDialogFragment show(FragmentManager manager, boolean isCancelable, DialogInterface.OnCancelListener listener) {
        ProgressDialogFragment fragment = new ProgressDialogFragment(listener);
        Bundle args = new Bundle();
        args.putBoolean("isCancelable", isCancelable);
        fragment.setArguments(args);
        fragment.show(manager, "progress");
        return fragment;
    }
}
        }
