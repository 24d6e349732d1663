/*
 * Declares the typed binding for the cycle_count_unit_configuration layout, with public final
 * fields for its views: mostly TextViews, plus one Button, one ImageView, one CardView and one
 * plain View. The fields are set once in the constructor from views a subclass supplies. A
 * nullable, bindable view-model field is read through a getter, while the setter is abstract and
 * left to the subclass. The static inflate and bind overloads go through ViewDataBinding with this
 * layout's resource id and use DataBindingUtil's default component when none is passed.
 */
package com.raldato.einspectionplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldato.einspectionplus.R;
import com.raldato.einspectionplus.viewmodel.fragment.CycleCountUnitConfigurationViewModel;

public abstract class CycleCountUnitConfigurationBinding extends ViewDataBinding {
  @NonNull
  public final Button UCSubmit;

  @NonNull
  public final TextView bpId;

  @NonNull
  public final TextView bpIdValue;

  @NonNull
  public final ImageView contactIcon;

  @NonNull
  public final TextView contactNum;

  @NonNull
  public final TextView contactNumValue;

  @NonNull
  public final TextView contactNumberValue;

  @NonNull
  public final TextView custName;

  @NonNull
  public final TextView custNameValue;

  @NonNull
  public final View equipUCStatus;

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
  public final TextView serialNo;

  @NonNull
  public final TextView serialNoValue;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView typeValue;

  @NonNull
  public final CardView unitConfigCardView;

  @NonNull
  public final TextView unitNo;

  @NonNull
  public final TextView unitNoValue;

  /**
   * Protected so the subclass setter can write it; the getter returns it as is, null until set.
   */
  @Bindable
  protected CycleCountUnitConfigurationViewModel mCycleCountUnitConfigurationViewModel;

  /**
   * The constructor only stores the given views and does not look anything up, so a subclass must
   * pass them in exactly this parameter order. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected CycleCountUnitConfigurationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button UCSubmit, TextView bpId, TextView bpIdValue,
      ImageView contactIcon, TextView contactNum, TextView contactNumValue,
      TextView contactNumberValue, TextView custName, TextView custNameValue, View equipUCStatus,
      TextView mfgCodeDesc, TextView mfgCodeDescValue, TextView modelCodeDesc,
      TextView modelCodeDescValue, TextView ownerShipStatus, TextView ownerShipStatusValue,
      TextView physicalStatus, TextView physicalStatusValue, TextView productCategoryDesc,
      TextView productCategoryDescValue, TextView productLine, TextView productLineValue,
      TextView serialNo, TextView serialNoValue, TextView type, TextView typeValue,
      CardView unitConfigCardView, TextView unitNo, TextView unitNoValue) {
    // The super call must come first; the view fields are final and assigned exactly once below.
    super(_bindingComponent, _root, _localFieldCount);
    this.UCSubmit = UCSubmit;
    this.bpId = bpId;
    this.bpIdValue = bpIdValue;
    this.contactIcon = contactIcon;
    this.contactNum = contactNum;
    this.contactNumValue = contactNumValue;
    this.contactNumberValue = contactNumberValue;
    this.custName = custName;
    this.custNameValue = custNameValue;
    this.equipUCStatus = equipUCStatus;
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
    this.serialNo = serialNo;
    this.serialNoValue = serialNoValue;
    this.type = type;
    this.typeValue = typeValue;
    this.unitConfigCardView = unitConfigCardView;
    this.unitNo = unitNo;
    this.unitNoValue = unitNoValue;
  }

  /**
   * The subclass decides what storing the view model does, such as whether it marks flags or
   * requests a rebind.
   */
  public abstract void setCycleCountUnitConfigurationViewModel(
      @Nullable CycleCountUnitConfigurationViewModel CycleCountUnitConfigurationViewModel);

  @Nullable
  public CycleCountUnitConfigurationViewModel getCycleCountUnitConfigurationViewModel() {
    return mCycleCountUnitConfigurationViewModel;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated layout is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static CycleCountUnitConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CycleCountUnitConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding object, typed here as this
    // class.
    return ViewDataBinding.<CycleCountUnitConfigurationBinding>inflateInternal(inflater, R.layout.cycle_count_unit_configuration, root, attachToRoot, component);
  }

  /**
   * This overload passes no parent, so the inflated root is not attached anywhere.
   */
  @NonNull
  public static CycleCountUnitConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CycleCountUnitConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is not attached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<CycleCountUnitConfigurationBinding>inflateInternal(inflater, R.layout.cycle_count_unit_configuration, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating one, using the default component.
   */
  public static CycleCountUnitConfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CycleCountUnitConfigurationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for the view under this layout id and casts it to this type.
    return (CycleCountUnitConfigurationBinding)bind(component, view, R.layout.cycle_count_unit_configuration);
  }
}
