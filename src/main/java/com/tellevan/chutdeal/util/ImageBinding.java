/*
 * Data binding adapter for the imageUrl attribute: the value is appended to the image base address
 * from PicUrl and loaded into the ImageView with Picasso.
 */
package com.tellevan.chutdeal.util;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.tellevan.chutdeal.network.PicUrl;

import com.squareup.picasso.Picasso;

/**
 * imageView 를 위한 static binding adapter.
 */
public final class ImageBinding {

    @BindingAdapter("imageUrl")
    public static void setImageUrl(ImageView imageView, String url) {
        // For a null or empty value no request is made, and the view keeps whatever it showed
        // before.
        if (!TextUtils.isEmpty(url)) {
            Picasso
                    .with(imageView.getContext())
                    .load(PicUrl.INSTANCE.getImgUrl() + url)
                    .into(imageView);
        }
    }
}
