package com.ralnono.eforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnono.eforms.R;
import com.ralnono.eforms.viewmodel.fragment.TransactionHistoryViewModel;

/**
 * Base binding for the fragment_transaction_history layout: the submitted forms of a unit or
 * user inside the main screen, listed in lvFragTransHistory.
 */
public abstract class FragmentTransactionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvFragTransHistory;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtNoReportsMessage;

  @NonNull
  public final TextView txtOrderDetails;

  @NonNull
  public final TextView txtRecordsDetails;

  @Bindable
  protected TransactionHistoryViewModel mTransactionHistoryViewModel;

  protected FragmentTransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lvFragTransHistory,
      ProgressBar progressBar,
      TextView txtNoReportsMessage,
      TextView txtOrderDetails,
      TextView txtRecordsDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvFragTransHistory = lvFragTransHistory;
    this.progressBar = progressBar;
    this.txtNoReportsMessage = txtNoReportsMessage;
    this.txtOrderDetails = txtOrderDetails;
    this.txtRecordsDetails = txtRecordsDetails;
  }

  public abstract void setTransactionHistoryViewModel(@Nullable TransactionHistoryViewModel transactionHistoryViewModel);

  @Nullable
  public TransactionHistoryViewModel getTransactionHistoryViewModel() {
    return mTransactionHistoryViewModel;
  }

  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionHistoryBinding>inflateInternal(inflater, R.layout.fragment_transaction_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionHistoryBinding>inflateInternal(inflater, R.layout.fragment_transaction_history, null, false, component);
  }

  public static FragmentTransactionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use bind(view). If you want to pass
   * your own instance of DataBindingComponent, you can use this method.
   * <br><br>
   * <b>This method is deprecated. Use bind(view)</b>
   */
  @Deprecated
  public static FragmentTransactionHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTransactionHistoryBinding)bind(component, view, R.layout.fragment_transaction_history);
  }
}
