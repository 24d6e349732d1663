/*
 * Defines the abstract data-binding type for the fragment_equipment_offices layout. It exposes a
 * search field and a RecyclerView of entries, along with a bindable EquipmentOfficesViewModel.
 * Inflate and bind calls go through ViewDataBinding with this layout's ID, and storing the view
 * model is left to the abstract setter.
 */
package com.raldato.einspectionplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldato.einspectionplus.R;
import com.raldato.einspectionplus.viewmodel.fragment.EquipmentOfficesViewModel;

public abstract class FragmentEquipmentOfficesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final RecyclerView rcvEquipmentOffices;

  /**
   * Holds the view model set through setViewModel. It stays null until a value is set, and
   * getViewModel returns it.
   */
  @Bindable
  protected EquipmentOfficesViewModel mViewModel;

  protected FragmentEquipmentOfficesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText edtSearch, RecyclerView rcvEquipmentOffices) {
    // The local field count goes to ViewDataBinding, and the two views are stored as final
    // references.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.rcvEquipmentOffices = rcvEquipmentOffices;
  }

  public abstract void setViewModel(@Nullable EquipmentOfficesViewModel viewModel);

  @Nullable
  public EquipmentOfficesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEquipmentOfficesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEquipmentOfficesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_equipment_offices and returns the binding made for it,
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentEquipmentOfficesBinding>inflateInternal(inflater, R.layout.fragment_equipment_offices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEquipmentOfficesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEquipmentOfficesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEquipmentOfficesBinding>inflateInternal(inflater, R.layout.fragment_equipment_offices, null, false, component);
  }

  public static FragmentEquipmentOfficesBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEquipmentOfficesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from fragment_equipment_offices.
    return (FragmentEquipmentOfficesBinding)bind(component, view, R.layout.fragment_equipment_offices);
  }
}
