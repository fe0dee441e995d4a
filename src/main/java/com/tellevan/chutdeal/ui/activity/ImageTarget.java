/*
 * Receives a Picasso image load for one PhotoView page of DetailImageActivity. On success it
 * dismisses the shared progress dialog and sets the bitmap, then invalidates and requests layout
 * so the view redraws and remeasures for the new image size. On failure it only dismisses the
 * progress dialog, leaving the page empty, and onPrepareLoad does nothing, so no placeholder is
 * shown.
 */
package com.tellevan.chutdeal.ui.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.tellevan.chutdeal.dialog.DialogManager;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import uk.co.senab.photoview.PhotoView;

public final class ImageTarget implements Target {
    final PhotoView imageView;

    ImageTarget(PhotoView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onBitmapFailed(Drawable drawable) {
        DialogManager.Companion.getInstance().dismissProgress();
    }

    @Override
    public void onPrepareLoad(Drawable drawable) {

    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        DialogManager.Companion.getInstance().dismissProgress();
        imageView.setImageBitmap(bitmap);
        imageView.invalidate( );
        imageView.requestLayout( );
    }
}
