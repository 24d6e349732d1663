/*
 * Holds the typed base binding for the nav_header_view layout, exposing its header layout and
 * divider view and an InspectionBaseViewModel variable. The static inflate and bind methods build
 * an instance, and a concrete subclass supplies setNavHeaderViewInspectionBase.
 */
package com.raldato.einspectionplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldato.einspectionplus.R;
import com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel;

public abstract class NavHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLay;

  @NonNull
  public final View navHeaderLine;

  @Bindable
  protected InspectionBaseViewModel mNavHeaderViewInspectionBase;

  /**
   * The views are received already located and are stored as final public fields, so callers can
   * reach them directly.
   */
  protected NavHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLay, View navHeaderLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLay = headerLay;
    this.navHeaderLine = navHeaderLine;
  }

  public abstract void setNavHeaderViewInspectionBase(@Nullable InspectionBaseViewModel navHeaderViewInspectionBase);

  @Nullable
  public InspectionBaseViewModel getNavHeaderViewInspectionBase() {
    return mNavHeaderViewInspectionBase;
  }

  @NonNull
  public static NavHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated, and the result is cast to this type because the layout resource is
    // fixed.
    return (NavHeaderViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nav_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static NavHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This form never attaches the inflated view to a parent.
    return (NavHeaderViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nav_header_view, null, false, component);
  }

  public static NavHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds an existing view, which is expected to come from nav_header_view.
    return (NavHeaderViewBinding)bind(component, view, R.layout.nav_header_view);
  }
}
