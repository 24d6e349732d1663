/*
 * Declares the typed binding for the custom_unit_config_info_sub_view layout. It exposes the root
 * LinearLayout and two TextViews, the header label and the header value, and it holds the bindable
 * view model. The static inflate and bind methods go through ViewDataBinding to build a concrete
 * binding for that layout, and subclasses supply the setter that stores the model and schedules
 * binding.
 */
package com.ralnono.eforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnono.eforms.R;
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomUnitConfigurationInfoSubViewModel;

public abstract class CustomUnitConfigInfoSubViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView unitConfigSubViewHeader;

  @NonNull
  public final TextView unitConfigSubViewHeaderValue;

  /**
   * Protected so that the subclass setter can write it; the getter returns null until a model is
   * set.
   */
  @Bindable
  protected CustomUnitConfigurationInfoSubViewModel mCustomUnitConfigurationInfoSubViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the three views come
   * from the inflated layout.
   */
  protected CustomUnitConfigInfoSubViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRoot, TextView unitConfigSubViewHeader,
      TextView unitConfigSubViewHeaderValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.unitConfigSubViewHeader = unitConfigSubViewHeader;
    this.unitConfigSubViewHeaderValue = unitConfigSubViewHeaderValue;
  }

  public abstract void setCustomUnitConfigurationInfoSubViewModel(
      @Nullable CustomUnitConfigurationInfoSubViewModel customUnitConfigurationInfoSubViewModel);

  @Nullable
  public CustomUnitConfigurationInfoSubViewModel getCustomUnitConfigurationInfoSubViewModel() {
    return mCustomUnitConfigurationInfoSubViewModel;
  }

  @NonNull
  public static CustomUnitConfigInfoSubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot follows the LayoutInflater rule of adding
    // the root view to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomUnitConfigInfoSubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns its binding, whose runtime class is the
    // concrete subclass.
    return ViewDataBinding.<CustomUnitConfigInfoSubViewBinding>inflateInternal(inflater, R.layout.custom_unit_config_info_sub_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomUnitConfigInfoSubViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomUnitConfigInfoSubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<CustomUnitConfigInfoSubViewBinding>inflateInternal(inflater, R.layout.custom_unit_config_info_sub_view, null, false, component);
  }

  public static CustomUnitConfigInfoSubViewBinding bind(@NonNull View view) {
    // Expects the root view of a layout inflated from custom_unit_config_info_sub_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomUnitConfigInfoSubViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the shared bind is cast to this type, which works only for a view from the
    // same layout.
    return (CustomUnitConfigInfoSubViewBinding)bind(component, view, R.layout.custom_unit_config_info_sub_view);
  }
}
