/*
 * Abstract binding for a drawer layout. It keeps the FullDrawerLayout root and a nested
 * AlarmHeaderBinding for an included app bar; MainDrawerBindingImpl supplies both from its mapped
 * view array.
 */
package com.tellevan.chutdeal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.navigation.NavigationView;
import com.tellevan.chutdeal.ui.view.FullDrawerLayout;

public abstract class MainDrawerBinding extends ViewDataBinding {

  @NonNull
  public final FullDrawerLayout drawerLayout;

  @NonNull
  public final AlarmHeaderBinding appBarMain;

  /**
   * appBarMain is a binding rather than a view, so callers reach the included layout's views
   * through its own fields.
   */
  protected MainDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FullDrawerLayout drawerLayout, AlarmHeaderBinding appBarMain,
      NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.appBarMain = appBarMain;
  }
}
