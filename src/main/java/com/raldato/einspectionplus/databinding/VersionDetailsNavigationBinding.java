/*
 * Abstract data-binding type for the version_details_navigation layout, carrying one bindable
 * InspectionBaseViewModel variable. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, so the caller receives whichever
 * subclass the framework maps to the layout. The setter is abstract; the subclass stores the value
 * and requests a rebind.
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

public abstract class VersionDetailsNavigationBinding extends ViewDataBinding {
  /**
   * Read by the concrete binding on each rebind; it stays null until the setter runs.
   */
  @Bindable
  protected InspectionBaseViewModel mNavMenuItemInspectionBase;

  protected VersionDetailsNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNavMenuItemInspectionBase(
      @Nullable InspectionBaseViewModel NavMenuItemInspectionBase);

  @Nullable
  public InspectionBaseViewModel getNavMenuItemInspectionBase() {
    return mNavMenuItemInspectionBase;
  }

  /**
   * Supplies the default component from DataBindingUtil and passes root and attachToRoot through
   * unchanged.
   */
  @NonNull
  public static VersionDetailsNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VersionDetailsNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VersionDetailsNavigationBinding>inflateInternal(inflater, R.layout.version_details_navigation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is never attached.
   */
  @NonNull
  public static VersionDetailsNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VersionDetailsNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VersionDetailsNavigationBinding>inflateInternal(inflater, R.layout.version_details_navigation, null, false, component);
  }

  public static VersionDetailsNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VersionDetailsNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a version_details_navigation layout; bind returns the
    // binding registered for that layout id.
    return (VersionDetailsNavigationBinding)bind(component, view, R.layout.version_details_navigation);
  }
}
