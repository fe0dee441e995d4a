/*
 * Abstract base for the splash layout binding that exposes the splash image, the root layout and
 * the animation layout as public final fields, each set once in the constructor after
 * ViewDataBinding is built.
 */
package com.tellevan.chutdeal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView splashImage;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout aniLayout;

  protected AbstractSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView splashImage, RelativeLayout rootLayout, RelativeLayout aniLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashImage = splashImage;
    this.rootLayout = rootLayout;
    this.aniLayout = aniLayout;
  }
}
