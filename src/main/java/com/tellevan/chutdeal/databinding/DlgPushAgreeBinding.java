/*
 * Holds typed references to views of the dlg_push_agree layout and keeps the root LinearLayout,
 * btnOk, two value text views and tvInfo as fields. Static helpers inflate R.layout.dlg_push_agree
 * through ViewDataBinding.inflateInternal and let the caller choose the parent and whether to
 * attach. DlgPushAgreeBindingImpl fills this constructor from a mapped view array.
 */
package com.tellevan.chutdeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.R;
import com.tellevan.chutdeal.ui.view.PicTextView;

public abstract class DlgPushAgreeBinding extends ViewDataBinding {

  @NonNull
  public final PicTextView btnOk;

  @NonNull
  public final PicTextView tvContentsVal2;

  @NonNull
  public final PicTextView tvContentsVal3;

  @NonNull
  public final PicTextView tvInfo;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Takes thirteen views in a fixed order. Most parameters share the PicTextView type, so a
   * reordering would compile and run but wire the wrong view to a field.
   */
  protected DlgPushAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RelativeLayout layoutContents, PicTextView btnOk,
      PicTextView tvContents1, PicTextView tvContents2, PicTextView tvContents3,
      PicTextView tvContentsVal1, PicTextView tvContentsVal2, PicTextView tvContentsVal3,
      PicTextView tvInfo, PicTextView tvSubTitle, PicTextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.btnOk = btnOk;
    this.tvContentsVal2 = tvContentsVal2;
    this.tvContentsVal3 = tvContentsVal3;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static DlgPushAgreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true and root is non-null, the
    // inflated views are added to root.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DlgPushAgreeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument may be null and is passed through unchanged; the layout id fixes
    // which XML is inflated.
    return  ViewDataBinding.inflateInternal(inflater, R.layout.dlg_push_agree, root, attachToRoot, component);
  }
}
