/*
 * Declares the binding type for the cycle_count_scan_summary layout. It exposes the layout's
 * submit and clear-all buttons and a CycleCountSummaryViewModel variable. The concrete binding
 * passes the two buttons to the constructor, and they stay fixed for the binding's life. Inflate
 * and bind overloads without a component argument forward to those with one, using
 * DataBindingUtil's default component.
 */
package com.raldato.einspectionplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldato.einspectionplus.R;
import com.raldato.einspectionplus.viewmodel.fragment.CycleCountSummaryViewModel;

public abstract class CycleCountScanSummaryBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so callers can attach listeners directly without
   * looking the button up.
   */
  @NonNull
  public final Button UCSubmit;

  @NonNull
  public final Button clearAll;

  /**
   * Written through the concrete setCycleCountSummary. Reading it through getCycleCountSummary
   * triggers no binding.
   */
  @Bindable
  protected CycleCountSummaryViewModel mCycleCountSummary;

  protected CycleCountScanSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button UCSubmit, Button clearAll) {
    // The field count goes to the base class first, and then the two buttons located by the
    // concrete binding are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.UCSubmit = UCSubmit;
    this.clearAll = clearAll;
  }

  /**
   * The variable is named cycleCountSummary but typed CycleCountSummaryViewModel, and the concrete
   * binding supplies the body.
   */
  public abstract void setCycleCountSummary(
      @Nullable CycleCountSummaryViewModel cycleCountSummaryViewModel);

  @Nullable
  public CycleCountSummaryViewModel getCycleCountSummary() {
    return mCycleCountSummary;
  }

  @NonNull
  public static CycleCountScanSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CycleCountScanSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. With a null root there is
    // no parent to supply layout params.
    return ViewDataBinding.<CycleCountScanSummaryBinding>inflateInternal(inflater, R.layout.cycle_count_scan_summary, root, attachToRoot, component);
  }

  @NonNull
  public static CycleCountScanSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CycleCountScanSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<CycleCountScanSummaryBinding>inflateInternal(inflater, R.layout.cycle_count_scan_summary, null, false, component);
  }

  public static CycleCountScanSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CycleCountScanSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from cycle_count_scan_summary instead of inflating a new one.
    return (CycleCountScanSummaryBinding)bind(component, view, R.layout.cycle_count_scan_summary);
  }
}
