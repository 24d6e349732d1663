/*
 * Declares the data-binding type for the fragment_company_service_center layout. It exposes
 * thirteen views: two tab buttons, a company list and a service-center list, each with its own
 * search field and container layout, plus chip views that show names. It also holds a bindable
 * CompanyServiceCenterViewModel. The class is abstract: the views arrive through the constructor,
 * and storing the view model through the setter is left to a subclass. The static inflate and bind
 * methods all route to ViewDataBinding, which creates the concrete binding for this layout ID and
 * returns it cast to this type.
 */
package com.raldato.einspectionplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldato.einspectionplus.R;
import com.raldato.einspectionplus.view.custom.bouncylistview.BounceListView;
import com.raldato.einspectionplus.view.custom.extended.ExtendedEditText;
import com.raldato.einspectionplus.viewmodel.fragment.CompanyServiceCenterViewModel;

public abstract class FragmentCompanyServiceCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyChipName;

  @NonNull
  public final LinearLayout companyChipViewLay;

  @NonNull
  public final ListView companyList;

  @NonNull
  public final LinearLayout companyListLay;

  @NonNull
  public final ExtendedEditText companyListSearch;

  @NonNull
  public final Button companyTab;

  @NonNull
  public final Button scTab;

  @NonNull
  public final TextView serviceCenterChipName;

  @NonNull
  public final LinearLayout serviceCenterChipViewLay;

  @NonNull
  public final TextView serviceCenterKeyChipName;

  @NonNull
  public final BounceListView serviceCenterList;

  @NonNull
  public final LinearLayout serviceCenterListLay;

  @NonNull
  public final ExtendedEditText serviceCenterSearch;

  /**
   * The view model last passed to the setter. It is null until then, and it is read back through
   * getCompanyServiceCenterViewModel.
   */
  @Bindable
  protected CompanyServiceCenterViewModel mCompanyServiceCenterViewModel;

  protected FragmentCompanyServiceCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView companyChipName, LinearLayout companyChipViewLay,
      ListView companyList, LinearLayout companyListLay, ExtendedEditText companyListSearch,
      Button companyTab, Button scTab, TextView serviceCenterChipName,
      LinearLayout serviceCenterChipViewLay, TextView serviceCenterKeyChipName,
      BounceListView serviceCenterList, LinearLayout serviceCenterListLay,
      ExtendedEditText serviceCenterSearch) {
    // _localFieldCount is forwarded to ViewDataBinding, which uses it to size its tracking of
    // observable fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    // The view references are stored once and never reassigned, so they stay tied to the tree that
    // was passed to the constructor.
    this.companyChipName = companyChipName;
    this.companyChipViewLay = companyChipViewLay;
    this.companyList = companyList;
    this.companyListLay = companyListLay;
    this.companyListSearch = companyListSearch;
    this.companyTab = companyTab;
    this.scTab = scTab;
    this.serviceCenterChipName = serviceCenterChipName;
    this.serviceCenterChipViewLay = serviceCenterChipViewLay;
    this.serviceCenterKeyChipName = serviceCenterKeyChipName;
    this.serviceCenterList = serviceCenterList;
    this.serviceCenterListLay = serviceCenterListLay;
    this.serviceCenterSearch = serviceCenterSearch;
  }

  /**
   * Abstract, so each concrete binding decides how storing the view model affects its bound views.
   */
  public abstract void setCompanyServiceCenterViewModel(
      @Nullable CompanyServiceCenterViewModel companyServiceCenterViewModel);

  @Nullable
  public CompanyServiceCenterViewModel getCompanyServiceCenterViewModel() {
    // The getter returns the stored reference as is, which may be null.
    return mCompanyServiceCenterViewModel;
  }

  @NonNull
  public static FragmentCompanyServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This non-deprecated form always uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout ID and returns the binding created for it. The
    // generic argument fixes the return type to this class.
    return ViewDataBinding.<FragmentCompanyServiceCenterBinding>inflateInternal(inflater, R.layout.fragment_company_service_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompanyServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // This form takes no parent, so the root comes back detached with no parent-derived layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mirror the no-parent inflate overload, with the caller's
    // component passed through.
    return ViewDataBinding.<FragmentCompanyServiceCenterBinding>inflateInternal(inflater, R.layout.fragment_company_service_center, null, false, component);
  }

  public static FragmentCompanyServiceCenterBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompanyServiceCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind creates the binding for this layout ID on the given view. The cast
    // assumes the view was inflated from fragment_company_service_center, or the returned binding
    // is of another type.
    return (FragmentCompanyServiceCenterBinding)bind(component, view, R.layout.fragment_company_service_center);
  }
}
