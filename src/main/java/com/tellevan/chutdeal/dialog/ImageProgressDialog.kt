/*
 * A loading dialog that shows an optional image from a URL and a spinning indicator. Callers use
 * show, which builds the dialog, applies the cancel flag and listener, displays it and returns it
 * for later dismissal. onCreate then inflates the layout, loads the image with Picasso when a URL
 * is given, and starts the rotation.
 */
package com.tellevan.chutdeal.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.squareup.picasso.Picasso
import com.tellevan.chutdeal.R
import com.tellevan.chutdeal.databinding.AbstractLoadingBinding

/**
 * 웹 페이지를 부르는 동안 화면을 덮는 로딩 팝업: 그 페이지의 로딩 이미지 (init 데이터 webLoading) 와 도는 표시.
 */
class ImageProgressDialog private constructor(context: Context, private val imgUrl: String?) :
    Dialog(context, R.style.custom_dlg_progress) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<AbstractLoadingBinding>(LayoutInflater.from(context), R.layout.dlg_img_progress, null, false)
        setContentView(binding.root)
        // A null or empty URL skips the load, so ivLoadingText keeps whatever the layout defines.
        if (!TextUtils.isEmpty(imgUrl)) {
            Picasso.with(context).load(imgUrl).into(binding.root.findViewById<ImageView>(R.id.ivLoadingText))
        }
        // Turns the view a full circle about its own centre (0.5 of its width and height) every
        // 700 ms. The animation repeats with no end count.
        val spinner = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        spinner.duration = 700L
        spinner.repeatCount = Animation.INFINITE
        binding.root.findViewById<ImageView>(R.id.iv_loading).startAnimation(spinner)
    }

    companion object {
        fun show(context: Context, imgUrl: String?, cancelable: Boolean, listener: DialogInterface.OnCancelListener?): Dialog {
            val dialog = ImageProgressDialog(context, imgUrl)
            dialog.setCancelable(cancelable)
            dialog.setOnCancelListener(listener)
            dialog.show()
            return dialog
        }
    }
}
