/*
 * Binding for the bottom_navigation_bar layout that exposes no views, only the
 * InspectionBaseViewModel placed on it as navBottomNavigation. Its inflate and bind factories pass
 * DataBindingUtil's default component on to ViewDataBinding together with this layout's id. A
 * subclass implements the setter.
 */
package com.raldato.einspectionplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldato.einspectionplus.R;
import com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel;

public abstract class BottomNavigationBarBinding extends ViewDataBinding {
  /**
   * Returned by getNavBottomNavigation; null until a subclass's setter assigns it.
   */
  @Bindable
  protected InspectionBaseViewModel mNavBottomNavigation;

  /**
   * No views are stored; only the local field count is forwarded to ViewDataBinding.
   */
  protected BottomNavigationBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null; what changes on assignment is decided by the implementing subclass.
   */
  public abstract void setNavBottomNavigation(@Nullable InspectionBaseViewModel navBottomNavigation);

  @Nullable
  public InspectionBaseViewModel getNavBottomNavigation() {
    return mNavBottomNavigation;
  }

  @NonNull
  public static BottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true.
    return ViewDataBinding.<BottomNavigationBarBinding>inflateInternal(inflater, R.layout.bottom_navigation_bar, root, attachToRoot, component);
  }

  @NonNull
  public static BottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add the root view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomNavigationBarBinding>inflateInternal(inflater, R.layout.bottom_navigation_bar, null, false, component);
  }

  public static BottomNavigationBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomNavigationBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from bottom_navigation_bar.
    return (BottomNavigationBarBinding)bind(component, view, R.layout.bottom_navigation_bar);
  }
}
