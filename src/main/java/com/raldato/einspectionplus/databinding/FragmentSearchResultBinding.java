/*
 * Data-binding base for the search result layout. It holds one final reference per view in the
 * layout and two bindable variables: the fragment and its view model. The static inflate and bind
 * methods all pass R.layout.fragment_search_result to ViewDataBinding, which builds the concrete
 * subclass. Overloads without a component fill in DataBindingUtil's default one. Callers then push
 * the fragment and view model in through the abstract setters. Both getters read only the
 * protected fields those setters fill, so they return null until then.
 */
package com.raldato.einspectionplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldato.einspectionplus.R;
import com.raldato.einspectionplus.view.custom.extended.ExtendedEditText;
import com.raldato.einspectionplus.view.fragment.SearchResults;
import com.raldato.einspectionplus.viewmodel.fragment.SearchResultViewModel;

/**
 * Binding for R.layout.fragment_search_result: the lookup field, its search chip, the result list and the add-equipment choices shown when nothing is found.
 */
public abstract class FragmentSearchResultBinding extends ViewDataBinding {
  /**
   * Each view field is final, set once in the constructor from the inflated layout, and declared
   * NonNull. The two checkBox fields are typed as AppCompatRadioButton.
   */
  @NonNull
  public final AppCompatRadioButton checkBoxAddNEquipment;

  @NonNull
  public final AppCompatRadioButton checkBoxCheckIn;

  @NonNull
  public final ProgressBar loginProgressBar;

  @NonNull
  public final LinearLayout lytManufacturer;

  @NonNull
  public final LinearLayout lytModel;

  @NonNull
  public final LinearLayout lytProductCategory;

  @NonNull
  public final LinearLayout lytProductLine;

  @NonNull
  public final TextView noRecentEquipSearches;

  @NonNull
  public final ImageView searchResultChipCloseIcon;

  @NonNull
  public final TextView searchResultChipInitial;

  @NonNull
  public final TextView searchResultChipName;

  @NonNull
  public final LinearLayout searchResultChipViewLay;

  @NonNull
  public final ExtendedEditText searchResultLookUpEquip;

  @NonNull
  public final ListView searchResultsListView;

  @NonNull
  public final AppCompatTextView txtSerialNumber;

  /**
   * Layout expressions read these two variables. They change only through the setters below, which
   * is how the binding learns it must refresh.
   */
  @Bindable
  protected SearchResults mSearchResultFragment;

  @Bindable
  protected SearchResultViewModel mSearchResultViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields it tracks. The view
   * arguments come in the same order as the fields, and each is stored unchanged.
   */
  protected FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatRadioButton checkBoxAddNEquipment, AppCompatRadioButton checkBoxCheckIn, ProgressBar loginProgressBar, LinearLayout lytManufacturer, LinearLayout lytModel, LinearLayout lytProductCategory, LinearLayout lytProductLine, TextView noRecentEquipSearches, ImageView searchResultChipCloseIcon, TextView searchResultChipInitial, TextView searchResultChipName, LinearLayout searchResultChipViewLay, ExtendedEditText searchResultLookUpEquip, ListView searchResultsListView, AppCompatTextView txtSerialNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxAddNEquipment = checkBoxAddNEquipment;
    this.checkBoxCheckIn = checkBoxCheckIn;
    this.loginProgressBar = loginProgressBar;
    this.lytManufacturer = lytManufacturer;
    this.lytModel = lytModel;
    this.lytProductCategory = lytProductCategory;
    this.lytProductLine = lytProductLine;
    this.noRecentEquipSearches = noRecentEquipSearches;
    this.searchResultChipCloseIcon = searchResultChipCloseIcon;
    this.searchResultChipInitial = searchResultChipInitial;
    this.searchResultChipName = searchResultChipName;
    this.searchResultChipViewLay = searchResultChipViewLay;
    this.searchResultLookUpEquip = searchResultLookUpEquip;
    this.searchResultsListView = searchResultsListView;
    this.txtSerialNumber = txtSerialNumber;
  }

  /**
   * The concrete binding implements this. Until it is called, layout expressions that use the
   * fragment see null.
   */
  public abstract void setSearchResultFragment(@Nullable SearchResults searchResultFragment);

  @Nullable
  public SearchResults getSearchResultFragment() {
    // Null until setSearchResultFragment has run.
    return mSearchResultFragment;
  }

  /**
   * Same contract as the fragment setter: expressions on the view model see null until it is set.
   */
  public abstract void setSearchResultViewModel(@Nullable SearchResultViewModel searchResultViewModel);

  @Nullable
  public SearchResultViewModel getSearchResultViewModel() {
    return mSearchResultViewModel;
  }

  /**
   * Fills in the default component. attachToRoot true adds the inflated tree to root, as
   * LayoutInflater does.
   */
  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here or in the root-less one below. The layout id fixes which
    // layout this binding accepts.
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so no parent layout params apply and the returned root stays detached
    // for the caller to add.
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated.
   */
  public static FragmentSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_search_result.
    return (FragmentSearchResultBinding)bind(component, view, R.layout.fragment_search_result);
  }
}
