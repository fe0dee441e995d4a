/*
 * Holds the views of the password-change screen as public final fields, so screen code reaches
 * them without lookups. A concrete subclass such as PasswordChangeBinding finds each view in the
 * inflated layout and passes it to the constructor. The three text fields each come with a focus
 * line view, in the order current, new, confirm.
 */
package com.tellevan.chutdeal.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.ui.view.AddStateEditText;
import com.tellevan.chutdeal.ui.view.PicTextView;

public abstract class AbstractPasswordChangeBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final ImageButton backButton;
  @NonNull
  public final AddStateEditText passwordEdit;
  @NonNull
  public final View focusLine1;
  @NonNull
  public final AddStateEditText passwordNewEdit;
  @NonNull
  public final View focusLine2;
  @NonNull
  public final AddStateEditText passwordConfirmEdit;
  @NonNull
  public final View focusLine3;
  @NonNull
  public final PicTextView btnChange;

  /**
   * Fields are assigned in parameter order. Several parameters share a type, so a subclass that
   * passed two of them in swapped order would still compile but wire the wrong views.
   */
  protected AbstractPasswordChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, ImageButton backButton, AddStateEditText passwordEdit, View focusLine1,
      AddStateEditText passwordNewEdit, View focusLine2, AddStateEditText passwordConfirmEdit, View focusLine3,
      PicTextView btnChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.passwordEdit = passwordEdit;
    this.focusLine1 = focusLine1;
    this.passwordNewEdit = passwordNewEdit;
    this.focusLine2 = focusLine2;
    this.passwordConfirmEdit = passwordConfirmEdit;
    this.focusLine3 = focusLine3;
    this.btnChange = btnChange;
  }
}
