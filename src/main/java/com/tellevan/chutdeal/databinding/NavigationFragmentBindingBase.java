/*
 * Abstract base for the navigation fragment binding that exposes the nested header binding and the
 * three menu RecyclerViews as public fields. Its static inflate methods hand
 * R.layout.fragment_navigation to the data binding library, which creates the concrete binding and
 * returns it typed as this class. inflate uses the library's default component, and
 * inflateWithComponent takes one explicitly.
 */
package com.tellevan.chutdeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellevan.chutdeal.R;

public abstract class NavigationFragmentBindingBase extends ViewDataBinding {
  @NonNull
  public final MenuTitleBinding navHeader;

  @NonNull
  public final RecyclerView rcMenu;

  @NonNull
  public final RecyclerView rcSubMenu;

  @NonNull
  public final RecyclerView rcAppMenu;

  /**
   * vMenuLine and vMenuLine2 are accepted but kept in no field, so they cannot be reached through
   * this type.
   */
  protected NavigationFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MenuTitleBinding navHeader, RecyclerView rcMenu, RecyclerView rcSubMenu,
      RecyclerView rcAppMenu, View vMenuLine, View vMenuLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHeader = navHeader;
    this.rcMenu = rcMenu;
    this.rcSubMenu = rcSubMenu;
    this.rcAppMenu = rcAppMenu;
  }

  @NonNull
  public static NavigationFragmentBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so bindings created this way use the
    // same component as the rest of the app's default inflation.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationFragmentBindingBase inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root. The cast
    // assumes the library maps fragment_navigation to a subclass of this type, and it throws
    // ClassCastException otherwise.
    return ((NavigationFragmentBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_navigation, root, attachToRoot, bindingComponent));
  }
}
