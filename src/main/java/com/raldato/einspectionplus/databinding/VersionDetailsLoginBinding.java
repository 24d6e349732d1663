/*
 * Abstract data binding for the version_details_login layout, typed around one LoginViewModel
 * variable. Every static inflate and bind overload ends in the library's inflateInternal or bind
 * with that layout id, using the default binding component unless one is passed, and returns the
 * concrete binding instance the library creates.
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
import com.raldato.einspectionplus.viewmodel.activity.LoginViewModel;

public abstract class VersionDetailsLoginBinding extends ViewDataBinding {
  @Bindable
  protected LoginViewModel mNavMenuItemInspectionBase;

  protected VersionDetailsLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
   */
  public abstract void setNavMenuItemInspectionBase(LoginViewModel NavMenuItemInspectionBase);

  public LoginViewModel getNavMenuItemInspectionBase() {
    return mNavMenuItemInspectionBase;
  }

  @NonNull
  public static VersionDetailsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static VersionDetailsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attaching, so the returned root stands alone until
    // the caller adds it somewhere.
    return ViewDataBinding.<VersionDetailsLoginBinding>inflateInternal(inflater, R.layout.version_details_login, null, false, component);
  }

  @NonNull
  public static VersionDetailsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static VersionDetailsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VersionDetailsLoginBinding>inflateInternal(inflater, R.layout.version_details_login, root, attachToRoot, component);
  }

  @NonNull
  public static VersionDetailsLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds with the given binding component, passed as an Object.
   */
  @Deprecated
  public static VersionDetailsLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from version_details_login.
    return (VersionDetailsLoginBinding)bind(component, view, R.layout.version_details_login);
  }
}
