/*
 * Abstract binding base for R.layout.fragment_unit_configuration. It holds final references to
 * five views of that layout and the bindable UnitConfigurationViewModel. Static factories either
 * inflate the layout or wrap a view that already exists. Subclasses define how
 * setUnitConfigurationViewModel stores the model and refreshes the views.
 * getUnitConfigurationViewModel returns whatever mUnitConfigurationViewModel currently holds,
 * which is null until a model is stored.
 */
package com.raldato.einspectionplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldato.einspectionplus.R;
import com.raldato.einspectionplus.viewmodel.fragment.UnitConfigurationViewModel;

public abstract class FragmentUnitConfigurationBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactNumberValue;

  @NonNull
  public final View equipUCStatus;

  @NonNull
  public final TextView noUnitConfig;

  @NonNull
  public final CardView unitConfigCardView;

  @NonNull
  public final ListView unitConfigList;

  @Bindable
  protected UnitConfigurationViewModel mUnitConfigurationViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable slots the
   * subclass tracks; the view arguments are stored exactly as given.
   */
  protected FragmentUnitConfigurationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contactNumberValue, View equipUCStatus,
      TextView noUnitConfig, CardView unitConfigCardView, ListView unitConfigList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactNumberValue = contactNumberValue;
    this.equipUCStatus = equipUCStatus;
    this.noUnitConfig = noUnitConfig;
    this.unitConfigCardView = unitConfigCardView;
    this.unitConfigList = unitConfigList;
  }

  public abstract void setUnitConfigurationViewModel(@Nullable UnitConfigurationViewModel unitConfigurationViewModel);

  @Nullable
  public UnitConfigurationViewModel getUnitConfigurationViewModel() {
    return mUnitConfigurationViewModel;
  }

  @NonNull
  public static FragmentUnitConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnitConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the unit-configuration layout under root, attaching only when
    // attachToRoot is true, and returns its binding typed as this class.
    return ViewDataBinding.<FragmentUnitConfigurationBinding>inflateInternal(inflater, R.layout.fragment_unit_configuration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnitConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnitConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached and without parent layout params,
    // so the caller must add it to a parent.
    return ViewDataBinding.<FragmentUnitConfigurationBinding>inflateInternal(inflater, R.layout.fragment_unit_configuration, null, false, component);
  }

  public static FragmentUnitConfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnitConfigurationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view of this layout; the result is cast to this type.
    return (FragmentUnitConfigurationBinding)bind(component, view, R.layout.fragment_unit_configuration);
  }
}
