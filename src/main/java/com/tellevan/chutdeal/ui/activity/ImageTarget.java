package com.tellevan.chutdeal.ui.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.tellevan.chutdeal.dialog.DialogManager;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import e.a.a.a.k_2;

public final class ImageTarget implements Target {
    final k_2 imageView;

    ImageTarget(k_2 imageView) {
        this.imageView = imageView;
    }

    @Override
    public void a(Drawable drawable) {
        DialogManager.Companion.getInstance().dismissProgress();
    }

    @Override
    public void b(Drawable drawable) {

    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        DialogManager.Companion.getInstance().dismissProgress();
        imageView.setImageBitmap(bitmap);
        imageView.invalidate( );
        imageView.requestLayout( );
    }
}
