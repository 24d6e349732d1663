/*
 * Declares the views of the custom_unit_config_info_view layout and the view model bound to them,
 * and leaves the setter to a concrete subclass that observes that model. Each static inflate and
 * bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * Unless a component is given, they use the default binding component, and the caller gets a
 * binding whose fields already point at the layout's views.
 */
package com.ralnono.eforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnono.eforms.R;
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomUnitConfigurationInfoViewModel;

public abstract class CustomUnitConfigInfoViewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnFormOverFlow;

  @NonNull
  public final android.widget.ImageView btnMultiUnitBtn;

  @NonNull
  public final android.widget.LinearLayout formMultipleCardViewHolder;

  @NonNull
  public final android.widget.Button menuManageOfflineDataImg;

  @NonNull
  public final android.widget.LinearLayout unitConfigInfoViewLay;

  @NonNull
  public final android.widget.TextView unitConfigInfoViewUnitNumber;

  @NonNull
  public final android.widget.LinearLayout unitConfigInfoViewUnitNumberLay;

  @NonNull
  public final android.view.View unitSubViewLine;

  /**
   * Last view model passed to the setter, null until one is set; the getter returns it as is, and
   * the subclass setter writes it before scheduling a rebind.
   */
  @Bindable
  protected CustomUnitConfigurationInfoViewModel mCustomUnitConfigurationInfoViewModel;

  /**
   * The subclass passes views it has already located in the inflated layout; _localFieldCount
   * tells the base class how many observed objects it tracks by local field id.
   */
  protected CustomUnitConfigInfoViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnFormOverFlow, ImageView btnMultiUnitBtn,
      LinearLayout formMultipleCardViewHolder, Button menuManageOfflineDataImg,
      LinearLayout unitConfigInfoViewLay, TextView unitConfigInfoViewUnitNumber,
      LinearLayout unitConfigInfoViewUnitNumberLay, View unitSubViewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFormOverFlow = btnFormOverFlow;
    this.btnMultiUnitBtn = btnMultiUnitBtn;
    this.formMultipleCardViewHolder = formMultipleCardViewHolder;
    this.menuManageOfflineDataImg = menuManageOfflineDataImg;
    this.unitConfigInfoViewLay = unitConfigInfoViewLay;
    this.unitConfigInfoViewUnitNumber = unitConfigInfoViewUnitNumber;
    this.unitConfigInfoViewUnitNumberLay = unitConfigInfoViewUnitNumberLay;
    this.unitSubViewLine = unitSubViewLine;
  }

  public abstract void setCustomUnitConfigurationInfoViewModel(
      @Nullable CustomUnitConfigurationInfoViewModel customUnitConfigurationInfoViewModel);

  @Nullable
  public CustomUnitConfigurationInfoViewModel getCustomUnitConfigurationInfoViewModel() {
    return mCustomUnitConfigurationInfoViewModel;
  }

  @NonNull
  public static CustomUnitConfigInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomUnitConfigInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and builds the binding for its root; as with LayoutInflater,
    // root supplies layout parameters and attachToRoot decides whether the new view is added to
    // it.
    return ViewDataBinding.<CustomUnitConfigInfoViewBinding>inflateInternal(inflater, R.layout.custom_unit_config_info_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomUnitConfigInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomUnitConfigInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached and the caller must add
    // binding.getRoot() itself.
    return ViewDataBinding.<CustomUnitConfigInfoViewBinding>inflateInternal(inflater, R.layout.custom_unit_config_info_view, null, false, component);
  }

  public static CustomUnitConfigInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomUnitConfigInfoViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an inflated custom_unit_config_info_view layout; the
    // base bind method returns its binding, cast to this type.
    return (CustomUnitConfigInfoViewBinding)bind(component, view, R.layout.custom_unit_config_info_view);
  }
}
