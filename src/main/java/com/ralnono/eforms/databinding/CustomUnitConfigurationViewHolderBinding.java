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
import com.ralnono.eforms.viewmodel.custom.UnitConfigurationViewModel;

/**
 * Base binding for the custom_unit_configuration_view_holder layout: a unit configuration question
 * of the tabbed checklist form; its units are added to formMultipleUnitViewHolder.
 */
public abstract class CustomUnitConfigurationViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView formComments;

  @NonNull
  public final ImageView formDocs;

  @NonNull
  public final LinearLayout formMultipleUnitViewHolder;

  @NonNull
  public final TextView formUnitConfigTitle;

  @NonNull
  public final LinearLayout llRoot;

  @Bindable
  protected UnitConfigurationViewModel mUnitConfigViewModel;

  protected CustomUnitConfigurationViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView formComments,
      ImageView formDocs,
      LinearLayout formMultipleUnitViewHolder,
      TextView formUnitConfigTitle,
      LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formComments = formComments;
    this.formDocs = formDocs;
    this.formMultipleUnitViewHolder = formMultipleUnitViewHolder;
    this.formUnitConfigTitle = formUnitConfigTitle;
    this.llRoot = llRoot;
  }

  public abstract void setUnitConfigViewModel(@Nullable UnitConfigurationViewModel unitConfigViewModel);

  @Nullable
  public UnitConfigurationViewModel getUnitConfigViewModel() {
    return mUnitConfigViewModel;
  }

  @NonNull
  public static CustomUnitConfigurationViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use inflate(inflater, root,
   * attachToRoot) for auto inflated DataBindingComponent. If you want to pass your own instance of
   * DataBindingComponent, you can use this method.
   * <br><br>
   * <b>This method is deprecated. Use inflate(inflater, root, attachToRoot)</b>
   */
  @Deprecated
  @NonNull
  public static CustomUnitConfigurationViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomUnitConfigurationViewHolderBinding>inflateInternal(inflater, R.layout.custom_unit_configuration_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static CustomUnitConfigurationViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use inflate(inflater). If you want
   * to pass your own instance of DataBindingComponent, you can use this method.
   * <br><br>
   * <b>This method is deprecated. Use inflate(inflater)</b>
   */
  @Deprecated
  @NonNull
  public static CustomUnitConfigurationViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomUnitConfigurationViewHolderBinding>inflateInternal(inflater, R.layout.custom_unit_configuration_view_holder, null, false, component);
  }

  public static CustomUnitConfigurationViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use bind(view). If you want to pass
   * your own instance of DataBindingComponent, you can use this method.
   * <br><br>
   * <b>This method is deprecated. Use bind(view)</b>
   */
  @Deprecated
  public static CustomUnitConfigurationViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomUnitConfigurationViewHolderBinding)bind(component, view, R.layout.custom_unit_configuration_view_holder);
  }
}
