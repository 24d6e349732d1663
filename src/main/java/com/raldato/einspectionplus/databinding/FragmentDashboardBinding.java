/*
 * Holds typed references to the dashboard layout's views and to the dashboard view model bound to
 * them. It also offers static factories that inflate R.layout.fragment_dashboard or attach to an
 * existing view of it. The views are set once by the constructor and stay final, so callers reach
 * them directly through this object instead of looking them up by id. The inflate and bind
 * overloads without a component pass the default binding component to their deprecated twins.
 * Those let the library base class create the concrete binding, which also supplies the abstract
 * view model setter.
 */
package com.raldato.einspectionplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldato.einspectionplus.R;
import com.raldato.einspectionplus.view.custom.extended.ExtendedEditText;
import com.raldato.einspectionplus.viewmodel.fragment.DashboardFragmentViewModel;

/**
 * Binding for R.layout.fragment_dashboard: the company and service center line, the equipment lookup, the search criteria and the recent searches.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView changeCompanyServiceCenter;

  @NonNull
  public final TextView companyServiceCenter;

  @NonNull
  public final LinearLayout companyServiceCenterLay;

  @NonNull
  public final LinearLayout equipLookup;

  /**
   * A project edit-text type, so the layout must declare this view as ExtendedEditText for the
   * binding to hold.
   */
  @NonNull
  public final ExtendedEditText lookupEquipEditText;

  @NonNull
  public final TextView noRecentSearches;

  @NonNull
  public final TextView recentSearchTitle;

  @NonNull
  public final LinearLayout recentSearches;

  /**
   * The field name follows the view id as spelled in the layout, so renaming one means renaming
   * the other.
   */
  @NonNull
  public final RecyclerView rvRecentSeaches;

  @NonNull
  public final TextView searchByTitle;

  /**
   * A plain ListView sits beside the RecyclerView above, so each list needs its own kind of
   * adapter.
   */
  @NonNull
  public final ListView searchCriteriaList;

  @Bindable
  protected DashboardFragmentViewModel mDashboardFragmentViewModel;

  /**
   * Each view argument is stored as given. The parameter order must match the call in the concrete
   * subclass, since several arguments share a type and a swap would not fail to compile.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView changeCompanyServiceCenter, TextView companyServiceCenter, LinearLayout companyServiceCenterLay, LinearLayout equipLookup, ExtendedEditText lookupEquipEditText, TextView noRecentSearches, TextView recentSearchTitle, LinearLayout recentSearches, RecyclerView rvRecentSeaches, TextView searchByTitle, ListView searchCriteriaList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeCompanyServiceCenter = changeCompanyServiceCenter;
    this.companyServiceCenter = companyServiceCenter;
    this.companyServiceCenterLay = companyServiceCenterLay;
    this.equipLookup = equipLookup;
    this.lookupEquipEditText = lookupEquipEditText;
    this.noRecentSearches = noRecentSearches;
    this.recentSearchTitle = recentSearchTitle;
    this.recentSearches = recentSearches;
    this.rvRecentSeaches = rvRecentSeaches;
    this.searchByTitle = searchByTitle;
    this.searchCriteriaList = searchCriteriaList;
  }

  public abstract void setDashboardFragmentViewModel(@Nullable DashboardFragmentViewModel dashboardFragmentViewModel);

  @Nullable
  public DashboardFragmentViewModel getDashboardFragmentViewModel() {
    return mDashboardFragmentViewModel;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view itself.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is created detached.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.fragment_dashboard for this cast to hold.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
