/*
 * Declares typed, non-null references to the login layout's input and action views: two
 * CheckBoxes, two AddStateEditText fields, four PicTextView actions, two focus line views and the
 * CoordinatorLayout root. LoginBindingImpl builds an instance by casting slots of a mapped view
 * array and passing them into this constructor in parameter order.
 */
package com.tellevan.chutdeal.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.ui.view.AddStateEditText;
import com.tellevan.chutdeal.ui.view.PicTextView;

public abstract class LoginBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox cbAutoLogin;

  @NonNull
  public final CheckBox cbIdSave;

  @NonNull
  public final AddStateEditText etEmail;

  @NonNull
  public final AddStateEditText etPass;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final PicTextView tvBtnFind;

  @NonNull
  public final PicTextView tvBtnLogin;

  @NonNull
  public final PicTextView tvBtnPassFind;

  @NonNull
  public final PicTextView tvBtnRequest;

  @NonNull
  public final View vFocusLine1;

  @NonNull
  public final View vFocusLine2;

  /**
   * Both CheckBox parameters come first and share a type, as do the two edit texts, so swapping
   * them compiles but binds the wrong view. LoginBindingImpl passes slot 11 as cbAutoLogin and
   * slot 9 as cbIdSave.
   */
  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAutoLogin, CheckBox cbIdSave, AddStateEditText etEmail, AddStateEditText etPass,
      ImageView ivTitle, CoordinatorLayout rootLayout, PicTextView tvBtnFind,
      PicTextView tvBtnLogin, PicTextView tvBtnPassFind, PicTextView tvBtnRequest,
      PicTextView tvEmail, PicTextView tvPass, View vCenterLine, View vFocusLine1,
      View vFocusLine2) {
    // The base constructor runs first, so the fields are assigned only after ViewDataBinding has
    // its root and component.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAutoLogin = cbAutoLogin;
    this.cbIdSave = cbIdSave;
    this.etEmail = etEmail;
    this.etPass = etPass;
    this.rootLayout = rootLayout;
    this.tvBtnFind = tvBtnFind;
    this.tvBtnLogin = tvBtnLogin;
    this.tvBtnPassFind = tvBtnPassFind;
    this.tvBtnRequest = tvBtnRequest;
    this.vFocusLine1 = vFocusLine1;
    this.vFocusLine2 = vFocusLine2;
  }
}
