/*
 * Holds typed references to the five views of the add_equipment layout, plus the
 * AddEquipmentViewModel set on it, with static factories that inflate or bind that layout.
 * Overloads without a component pass DataBindingUtil's default component to deprecated overloads.
 * Those overloads reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * id. Assigning the view model is abstract and left to a subclass.
 */
package com.raldato.einspectionplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldato.einspectionplus.R;
import com.raldato.einspectionplus.view.custom.extended.ExtendedEditText;
import com.raldato.einspectionplus.viewmodel.fragment.AddEquipmentViewModel;

public abstract class AddEquipmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView customer;

  @NonNull
  public final ExtendedEditText customerName;

  @NonNull
  public final Spinner formDropDown;

  @NonNull
  public final ExtendedEditText modelName;

  @NonNull
  public final TextView requiredField;

  /**
   * Read by getAddEquipmentViewModel; nothing here assigns it, so only a subclass's setter does.
   */
  @Bindable
  protected AddEquipmentViewModel mAddEquipmentViewModel;

  /**
   * Views are stored in parameter order. customerName and modelName share the ExtendedEditText
   * type, so swapping them would still compile but bind the wrong fields.
   */
  protected AddEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customer, ExtendedEditText customerName, Spinner formDropDown,
      ExtendedEditText modelName, TextView requiredField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customer = customer;
    this.customerName = customerName;
    this.formDropDown = formDropDown;
    this.modelName = modelName;
    this.requiredField = requiredField;
  }

  /**
   * Accepts null; the implementing subclass decides which views refresh when the model changes.
   */
  public abstract void setAddEquipmentViewModel(@Nullable AddEquipmentViewModel viewModel);

  @Nullable
  public AddEquipmentViewModel getAddEquipmentViewModel() {
    return mAddEquipmentViewModel;
  }

  @NonNull
  public static AddEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not use the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout is added to root only when attachToRoot is true.
    return ViewDataBinding.<AddEquipmentBinding>inflateInternal(inflater, R.layout.add_equipment, root, attachToRoot, component);
  }

  @NonNull
  public static AddEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddEquipmentBinding>inflateInternal(inflater, R.layout.add_equipment, null, false, component);
  }

  public static AddEquipmentBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddEquipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from add_equipment.
    return (AddEquipmentBinding)bind(component, view, R.layout.add_equipment);
  }
}
