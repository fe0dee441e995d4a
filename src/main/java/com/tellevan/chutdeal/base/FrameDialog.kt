/*
 * Dialog base that removes the window title, cancels on outside touches, and reports results to an
 * optional DialogResultListener as integer codes. Both setContentView overloads look up lay_frame
 * and make its first child clickable; when that child is a CardView, its own first child is made
 * clickable instead, or the CardView itself if it is empty. Cancelling reports codeBack. The
 * companion and DialogResult expose the confirm and cancel codes.
 */
package com.tellevan.chutdeal.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.cardview.widget.CardView
import com.tellevan.chutdeal.R

open class FrameDialog(context: Context, themeResId: Int, ScreenName: String) : Dialog(context, themeResId) {
    /**
     * Holds lay_frame once content is set; null when the layout has none.
     */
    private var frameView: View? = null
    /**
     * Set by subclasses; while it is null, results go nowhere.
     */
    protected var listener : DialogResultListener? = null

    override fun onCreate(bundle: Bundle?) {
        // FEATURE_NO_TITLE must be requested before content is added, so it comes before
        // super.onCreate.
        window!!.requestFeature(Window.FEATURE_NO_TITLE)

        super.onCreate(bundle)
        setCanceledOnTouchOutside(true)
        // Any cancel, whether from the back key or a touch outside, reports codeBack (8102) rather
        // than codeCancel.
        setOnCancelListener {
            listener?.let {  listener ->
                listener.onResult(this, codeBack)
            }
        }
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        frameView = view.findViewById(R.id.lay_frame)

        // A clickable view consumes touches on itself, so taps on the content do not fall through
        // to lay_frame.
        if (frameView != null && frameView is ViewGroup) {
            (frameView as ViewGroup).getChildAt(0)?.run {
                if (this is CardView) {
                    getChildAt(0)?.run {
                        isClickable = true
                    } ?: run {
                        isClickable = true
                    }
                } else {
                    isClickable = true
                }
            }
        }
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // Same as the View overload, but lay_frame is found through the dialog's own findViewById.
        frameView = findViewById(R.id.lay_frame)

        if (frameView != null && frameView is ViewGroup) {
            (frameView as ViewGroup).getChildAt(0)?.run {
                if (this is CardView) {
                    getChildAt(0)?.run {
                        isClickable = true
                    } ?: run {
                        isClickable = true
                    }
                } else {
                    isClickable = true
                }
            }
        }
    }

    companion object {
        /**
         * Public getters for the private codes: 8101 for cancel and 8102 for back.
         */
        val codeCancel : Int get() { return CODE_CANCEL }
        val codeBack : Int get() { return CODE_BACK }

        /**
         * Confirm 8100, cancel 8101 and back 8102 are distinct, so a listener can tell the three
         * outcomes apart.
         */
        private const val CODE_CONFIRM = 8100
        private const val CODE_CANCEL = 8101
        private const val CODE_BACK = 8102
    }

    // The results that a dialog's buttons report: confirm (its value) or cancel (codeCancel)
    object DialogResult {
        @JvmStatic val value : Int get() { return CODE_CONFIRM }
        @JvmStatic fun confirm() : Int = CODE_CONFIRM
        @JvmStatic fun cancel() : Int = CODE_CANCEL
    }

    /**
     * Receives the dialog and one of the result codes.
     */
    interface DialogResultListener {
        fun onResult(dialog : FrameDialog, result : Int)
    }
}
