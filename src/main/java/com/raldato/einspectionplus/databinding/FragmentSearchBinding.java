/*
 * Exposes the search field and the results list, keeps the search view model, and offers static
 * factories that inflate R.layout.fragment_search or attach to an existing view of it. The
 * overloads without a component pass the default binding component on to their deprecated twins.
 * The concrete subclass fills in setViewModel and keeps the field's hint in step with the view
 * model.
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
import com.raldato.einspectionplus.viewmodel.fragment.SearchViewModel;

/**
 * Binding for R.layout.fragment_search: the search field and the list of matches.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final RecyclerView rcvList;

  /**
   * Stays null until setViewModel is called. While it is null, the subclass sets the search
   * field's hint to null.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText edtSearch, RecyclerView rcvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.rcvList = rcvList;
  }

  /**
   * The implementation records the change and requests a rebind instead of updating the hint at
   * once.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view itself.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.fragment_search for this cast to hold.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
