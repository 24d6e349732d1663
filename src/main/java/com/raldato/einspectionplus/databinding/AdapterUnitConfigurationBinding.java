/*
 * Holds typed references to every view of the adapter_unit_configuration layout, plus the
 * UnitConfigurationViewModel bound to it, and offers static factories that inflate or bind that
 * layout. The inflate and bind overloads that take no component pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. Setting the view model is abstract, so a subclass
 * decides which views react to it and when they are refreshed.
 */
package com.raldato.einspectionplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldato.einspectionplus.R;
import com.raldato.einspectionplus.viewmodel.fragment.UnitConfigurationViewModel;
import com.github.angads25.toggle.widget.LabeledSwitch;

/**
 * The constructor assigns its parameters one to one to these final fields, and many of them share
 * the TextView type. A subclass must therefore pass views in exactly the parameter order, because
 * a swapped pair would still compile and silently bind the wrong view.
 */
public abstract class AdapterUnitConfigurationBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView barcode;

  @NonNull
  public final TextView barcode1;

  @NonNull
  public final TextView barcodeValue;

  @NonNull
  public final TextView barcodeValue1;

  @NonNull
  public final LinearLayout llRentReady;

  @NonNull
  public final TextView mfgCodeDesc;

  @NonNull
  public final TextView mfgCodeDescValue;

  @NonNull
  public final TextView modelCodeDesc;

  @NonNull
  public final TextView modelCodeDescValue;

  @NonNull
  public final TextView ownerShipStatus;

  @NonNull
  public final TextView ownerShipStatusValue;

  @NonNull
  public final TextView physicalStatus;

  @NonNull
  public final TextView physicalStatusValue;

  @NonNull
  public final TextView productCategoryDesc;

  @NonNull
  public final TextView productCategoryDescValue;

  @NonNull
  public final TextView productLine;

  @NonNull
  public final TextView productLineValue;

  @NonNull
  public final TextView rentReady;

  @NonNull
  public final LabeledSwitch rentReadySwitch;

  @NonNull
  public final TextView serialNo;

  @NonNull
  public final TextView serialNoValue;

  @NonNull
  public final AppCompatTextView txtAvailOffline;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView typeValue;

  @NonNull
  public final TextView unitNo;

  @NonNull
  public final TextView unitNoValue;

  /**
   * Read back by getUnitConfigurationViewModel. It is protected and nothing in this class writes
   * it, so only a subclass's setter can assign it.
   */
  @Bindable
  protected UnitConfigurationViewModel mUnitConfigurationViewModel;

  protected AdapterUnitConfigurationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, TextView barcode, TextView barcode1,
      TextView barcodeValue, TextView barcodeValue1, LinearLayout llRentReady, TextView mfgCodeDesc,
      TextView mfgCodeDescValue, TextView modelCodeDesc, TextView modelCodeDescValue,
      TextView ownerShipStatus, TextView ownerShipStatusValue, TextView physicalStatus,
      TextView physicalStatusValue, TextView productCategoryDesc,
      TextView productCategoryDescValue, TextView productLine, TextView productLineValue,
      TextView rentReady, LabeledSwitch rentReadySwitch, TextView serialNo,
      TextView serialNoValue, AppCompatTextView txtAvailOffline, TextView type, TextView typeValue,
      TextView unitNo, TextView unitNoValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.barcode = barcode;
    this.barcode1 = barcode1;
    this.barcodeValue = barcodeValue;
    this.barcodeValue1 = barcodeValue1;
    this.llRentReady = llRentReady;
    this.mfgCodeDesc = mfgCodeDesc;
    this.mfgCodeDescValue = mfgCodeDescValue;
    this.modelCodeDesc = modelCodeDesc;
    this.modelCodeDescValue = modelCodeDescValue;
    this.ownerShipStatus = ownerShipStatus;
    this.ownerShipStatusValue = ownerShipStatusValue;
    this.physicalStatus = physicalStatus;
    this.physicalStatusValue = physicalStatusValue;
    this.productCategoryDesc = productCategoryDesc;
    this.productCategoryDescValue = productCategoryDescValue;
    this.productLine = productLine;
    this.productLineValue = productLineValue;
    this.rentReady = rentReady;
    this.rentReadySwitch = rentReadySwitch;
    this.serialNo = serialNo;
    this.serialNoValue = serialNoValue;
    this.txtAvailOffline = txtAvailOffline;
    this.type = type;
    this.typeValue = typeValue;
    this.unitNo = unitNo;
    this.unitNoValue = unitNoValue;
  }

  /**
   * Abstract so the implementing class can both store the model and mark its bindings for refresh;
   * null is accepted.
   */
  public abstract void setUnitConfigurationViewModel(
      @Nullable UnitConfigurationViewModel unitConfigurationViewModel);

  /**
   * Returns the last model a subclass stored, or null before any has been set.
   */
  @Nullable
  public UnitConfigurationViewModel getUnitConfigurationViewModel() {
    return mUnitConfigurationViewModel;
  }

  @NonNull
  public static AdapterUnitConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets callers avoid the deprecated overload by supplying the default component for them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterUnitConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout is added to root only when attachToRoot is true.
    return ViewDataBinding.<AdapterUnitConfigurationBinding>inflateInternal(inflater, R.layout.adapter_unit_configuration, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterUnitConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterUnitConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached root view.
    return ViewDataBinding.<AdapterUnitConfigurationBinding>inflateInternal(inflater, R.layout.adapter_unit_configuration, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  public static AdapterUnitConfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterUnitConfigurationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from adapter_unit_configuration, because the
    // layout id picks the binding class.
    return (AdapterUnitConfigurationBinding)bind(component, view, R.layout.adapter_unit_configuration);
  }
}
