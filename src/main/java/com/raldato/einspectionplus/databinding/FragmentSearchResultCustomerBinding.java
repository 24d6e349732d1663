/*
 * Data-binding base for the customer search result layout: three final view references and one
 * bindable view model. Instances come from the static inflate and bind methods, all keyed to
 * R.layout.fragment_search_result_customer. Overloads without a component use DataBindingUtil's
 * default one. The view model enters through the abstract setter, and the getter returns null
 * until then.
 */
package com.raldato.einspectionplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldato.einspectionplus.R;
import com.raldato.einspectionplus.view.custom.bouncylistview.BounceListView;
import com.raldato.einspectionplus.view.custom.extended.ExtendedEditText;
import com.raldato.einspectionplus.viewmodel.fragment.SearchResultByCustomerViewModel;

/**
 * Binding for R.layout.fragment_search_result_customer: the lookup field and the customer's equipment list.
 */
public abstract class FragmentSearchResultCustomerBinding extends ViewDataBinding {
  /**
   * The empty-state text, the lookup field and the list all come in through the constructor. The
   * list is the app's BounceListView, not a plain ListView.
   */
  @NonNull
  public final TextView noRecentCustomerEquipSearches;

  @NonNull
  public final ExtendedEditText searchCustomerResultLookUpEquip;

  @NonNull
  public final BounceListView searchCustomerResultsListView;

  /**
   * Read by the layout's expressions. Only the setter below changes it, so the binding knows to
   * refresh.
   */
  @Bindable
  protected SearchResultByCustomerViewModel mSearchResultCustomerViewModel;

  /**
   * Stores the three views as given. The superclass keeps the component, the root and the count of
   * observed fields.
   */
  protected FragmentSearchResultCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView noRecentCustomerEquipSearches, ExtendedEditText searchCustomerResultLookUpEquip, BounceListView searchCustomerResultsListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noRecentCustomerEquipSearches = noRecentCustomerEquipSearches;
    this.searchCustomerResultLookUpEquip = searchCustomerResultLookUpEquip;
    this.searchCustomerResultsListView = searchCustomerResultsListView;
  }

  /**
   * Expressions bound to the view model see null until this is called.
   */
  public abstract void setSearchResultCustomerViewModel(@Nullable SearchResultByCustomerViewModel searchResultCustomerViewModel);

  @Nullable
  public SearchResultByCustomerViewModel getSearchResultCustomerViewModel() {
    return mSearchResultCustomerViewModel;
  }

  @NonNull
  public static FragmentSearchResultCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Here inflateInternal honours root and attachToRoot exactly as the caller passed them.
    return ViewDataBinding.<FragmentSearchResultCustomerBinding>inflateInternal(inflater, R.layout.fragment_search_result_customer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchResultCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view is returned unattached.
    return ViewDataBinding.<FragmentSearchResultCustomerBinding>inflateInternal(inflater, R.layout.fragment_search_result_customer, null, false, component);
  }

  public static FragmentSearchResultCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchResultCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_search_result_customer.
    return (FragmentSearchResultCustomerBinding)bind(component, view, R.layout.fragment_search_result_customer);
  }
}
