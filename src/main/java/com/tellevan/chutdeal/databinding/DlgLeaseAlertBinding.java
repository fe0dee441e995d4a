/*
 * Exposes views of the dlg_lease_alert layout as public final fields, and provides static helpers
 * that create an instance through ViewDataBinding.inflateInternal. A caller inflates the binding,
 * then uses the close image, the call and message text views and the title directly.
 * DlgLeaseAlertBindingImpl supplies these views by casting slots of a mapped view array and
 * passing them into this constructor in parameter order.
 */
package com.tellevan.chutdeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.R;
import com.tellevan.chutdeal.ui.view.PicTextView;

public abstract class DlgLeaseAlertBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final PicTextView tvBtnCall;

  @NonNull
  public final PicTextView tvBtnMessage;

  @NonNull
  public final PicTextView tvTitle;

  protected DlgLeaseAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivProfile, RelativeLayout layoutParent,
      ConstraintLayout layoutProfile, PicTextView tvBtnCall, PicTextView tvBtnMessage,
      PicTextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutParent = layoutParent;
    this.tvBtnCall = tvBtnCall;
    this.tvBtnMessage = tvBtnMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the app-wide default binding component, which can be null when none has been set.
   */
  @NonNull
  public static DlgLeaseAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DlgLeaseAlertBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root comes back detached and
    // its XML layout params are not resolved against any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dlg_lease_alert, null, false, component);
  }
}
