/*
 * Gives typed access to the four views of the custom_unit_config_view_holder layout and holds the
 * CustomUnitConfigurationHolderViewModel bound to them. The static inflate and bind overloads that
 * take no component pass DataBindingUtil's default component to the overloads that do. Those
 * overloads hand the layout id to ViewDataBinding's inflateInternal or bind. A concrete subclass
 * must implement the view-model setter. The getter then reads back the field that setter writes.
 */
package com.ralnono.eforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnono.eforms.R;
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomUnitConfigurationHolderViewModel;

public abstract class CustomUnitConfigViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFormOverFlow;

  @NonNull
  public final LinearLayout formMultipleUnitViewHolder;

  @NonNull
  public final TextView formUnitConfigTitle;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Only the subclass's setter writes this field, so the getter returns null until a view model
   * has been set.
   */
  @Bindable
  protected CustomUnitConfigurationHolderViewModel mCustomUnitConfigurationHolderViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed values this binding tracks. Each view
   * reference is assigned once here and is final.
   */
  protected CustomUnitConfigViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnFormOverFlow, LinearLayout formMultipleUnitViewHolder,
      TextView formUnitConfigTitle, LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFormOverFlow = btnFormOverFlow;
    this.formMultipleUnitViewHolder = formMultipleUnitViewHolder;
    this.formUnitConfigTitle = formUnitConfigTitle;
    this.llRoot = llRoot;
  }

  public abstract void setCustomUnitConfigurationHolderViewModel(
      CustomUnitConfigurationHolderViewModel customUnitConfigurationHolderViewModel);

  public CustomUnitConfigurationHolderViewModel getCustomUnitConfigurationHolderViewModel(
      ) {
    return mCustomUnitConfigurationHolderViewModel;
  }

  @NonNull
  public static CustomUnitConfigViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument overload that uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomUnitConfigViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds
    // binding.getRoot() to the parent later.
    return ViewDataBinding.<CustomUnitConfigViewHolderBinding>inflateInternal(inflater, R.layout.custom_unit_config_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static CustomUnitConfigViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the two-argument overload that uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomUnitConfigViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new view is attached nowhere and its root layout parameters
    // are not resolved against any container.
    return ViewDataBinding.<CustomUnitConfigViewHolderBinding>inflateInternal(inflater, R.layout.custom_unit_config_view_holder, null, false, component);
  }

  public static CustomUnitConfigViewHolderBinding bind(@NonNull View view) {
    // Shorthand for the two-argument bind that uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomUnitConfigViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated custom_unit_config_view_holder layout. The binding
    // is resolved by that layout id and then cast to this type.
    return (CustomUnitConfigViewHolderBinding)bind(component, view, R.layout.custom_unit_config_view_holder);
  }
}
