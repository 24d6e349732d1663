/*
 * Declares the list and empty-message views and the bindable ReportListViewModel field for the
 * report-list fragment layout. Static factories either inflate R.layout.fragment_report_list or
 * bind an existing view of it. They go through ViewDataBinding.inflateInternal and bind, which
 * create the concrete binding; a subclass must implement setReportListViewModel.
 */
package com.ralnono.eforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnono.eforms.R;
import com.ralnono.eforms.view.custom.bouncylistview.BounceListView;
import com.ralnono.eforms.viewmodel.fragment.ReportListViewModel;

public abstract class FragmentReportListBinding extends ViewDataBinding {
  @NonNull
  public final BounceListView lvListReportList;

  @NonNull
  public final TextView txtNoReportListMessage;

  /**
   * Null until a view model is stored; getReportListViewModel returns it unchanged.
   */
  @Bindable
  protected ReportListViewModel mReportListViewModel;

  /**
   * The base class gets the count of observable fields that the subclass registers.
   */
  protected FragmentReportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BounceListView lvListReportList, TextView txtNoReportListMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvListReportList = lvListReportList;
    this.txtNoReportListMessage = txtNoReportListMessage;
  }

  public abstract void setReportListViewModel(@Nullable ReportListViewModel reportListViewModel);

  @Nullable
  public ReportListViewModel getReportListViewModel() {
    return mReportListViewModel;
  }

  @NonNull
  public static FragmentReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentReportListBinding)ViewDataBinding.<FragmentReportListBinding>inflateInternal(
        inflater, R.layout.fragment_report_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentReportListBinding)ViewDataBinding.<FragmentReportListBinding>inflateInternal(
        inflater, R.layout.fragment_report_list, null, false, component);
  }

  @NonNull
  public static FragmentReportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_report_list layout.
    return (FragmentReportListBinding)ViewDataBinding.<FragmentReportListBinding>bind(component,
        view, R.layout.fragment_report_list);
  }
}
