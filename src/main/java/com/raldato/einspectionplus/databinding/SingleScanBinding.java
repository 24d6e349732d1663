/*
 * Typed base binding for the single scan layout. It holds the Go button, serial field, torch icon
 * and scanner view plus the bound SingleScanViewModel, and leaves applying a new model to a
 * subclass through setSingleScanViewModel. The static inflate and bind helpers all resolve to
 * R.layout.single_scan, and the overloads without a component argument pass the default binding
 * component.
 */
package com.raldato.einspectionplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;
import com.raldato.einspectionplus.R;
import com.raldato.einspectionplus.view.custom.extended.ExtendedEditText;
import com.raldato.einspectionplus.viewmodel.fragment.SingleScanViewModel;

public abstract class SingleScanBinding extends ViewDataBinding {
  @NonNull
  public final Button cycleCountGoBtn;

  @NonNull
  public final ExtendedEditText cycleCountSerialNo;

  @NonNull
  public final ImageView singleScanTorch;

  @NonNull
  public final CodeScannerView singleScanner;

  /**
   * Read by getSingleScanViewModel; subclasses assign it in their setSingleScanViewModel.
   */
  @Bindable
  protected SingleScanViewModel mSingleScanViewModel;

  /**
   * _localFieldCount tells the base binding how many observable slots the subclass tracks.
   */
  protected SingleScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cycleCountGoBtn, ExtendedEditText cycleCountSerialNo, ImageView singleScanTorch,
      CodeScannerView singleScanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cycleCountGoBtn = cycleCountGoBtn;
    this.cycleCountSerialNo = cycleCountSerialNo;
    this.singleScanTorch = singleScanTorch;
    this.singleScanner = singleScanner;
  }

  public abstract void setSingleScanViewModel(@Nullable SingleScanViewModel singleScanViewModel);

  @Nullable
  public SingleScanViewModel getSingleScanViewModel() {
    return mSingleScanViewModel;
  }

  @NonNull
  public static SingleScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the single scan layout id so inflateInternal builds the binding for that layout.
    return ViewDataBinding.<SingleScanBinding>inflateInternal(inflater, R.layout.single_scan, root, attachToRoot, component);
  }

  @NonNull
  public static SingleScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view itself.
    return ViewDataBinding.<SingleScanBinding>inflateInternal(inflater, R.layout.single_scan, null, false, component);
  }

  public static SingleScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a single_scan layout, since the lookup is keyed by
    // that layout id.
    return (SingleScanBinding)bind(component, view, R.layout.single_scan);
  }
}
