package com.ralnono.eforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnono.eforms.R;
import com.ralnono.eforms.viewmodel.activity.ChecklistTransactionHistoryViewModel;

/**
 * Base binding for the activity_checklist_transaction_history layout: the submitted forms of a
 * unit or user, listed in lvReportsForms.
 */
public abstract class ActivityChecklistTransactionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final ListView lvReportsForms;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtNoReportsMessage;

  @NonNull
  public final TextView txtOrderDetails;

  @NonNull
  public final TextView txtRecordsDetails;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected ChecklistTransactionHistoryViewModel mTransactionHistoryViewModel;

  protected ActivityChecklistTransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack,
      ListView lvReportsForms,
      ProgressBar progressBar,
      TextView txtNoReportsMessage,
      TextView txtOrderDetails,
      TextView txtRecordsDetails,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.lvReportsForms = lvReportsForms;
    this.progressBar = progressBar;
    this.txtNoReportsMessage = txtNoReportsMessage;
    this.txtOrderDetails = txtOrderDetails;
    this.txtRecordsDetails = txtRecordsDetails;
    this.txtTitle = txtTitle;
  }

  public abstract void setTransactionHistoryViewModel(@Nullable ChecklistTransactionHistoryViewModel transactionHistoryViewModel);

  @Nullable
  public ChecklistTransactionHistoryViewModel getTransactionHistoryViewModel() {
    return mTransactionHistoryViewModel;
  }

  @NonNull
  public static ActivityChecklistTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use inflate(inflater, root,
   * attachToRoot) for auto inflated DataBindingComponent. If you want to pass your own instance of
   * DataBindingComponent, you can use this method.
   * <br><br>
   * <b>This method is deprecated. Use inflate(inflater, root, attachToRoot)</b>
   */
  @Deprecated
  @NonNull
  public static ActivityChecklistTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChecklistTransactionHistoryBinding>inflateInternal(inflater, R.layout.activity_checklist_transaction_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChecklistTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use inflate(inflater). If you want
   * to pass your own instance of DataBindingComponent, you can use this method.
   * <br><br>
   * <b>This method is deprecated. Use inflate(inflater)</b>
   */
  @Deprecated
  @NonNull
  public static ActivityChecklistTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChecklistTransactionHistoryBinding>inflateInternal(inflater, R.layout.activity_checklist_transaction_history, null, false, component);
  }

  public static ActivityChecklistTransactionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use bind(view). If you want to pass
   * your own instance of DataBindingComponent, you can use this method.
   * <br><br>
   * <b>This method is deprecated. Use bind(view)</b>
   */
  @Deprecated
  public static ActivityChecklistTransactionHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChecklistTransactionHistoryBinding)bind(component, view, R.layout.activity_checklist_transaction_history);
  }
}
