/*
 * Abstract binding base for R.layout.multiple_scan. It holds final references to the go button,
 * the serial-number edit text, the torch and reset images, and the CodeScannerView, plus the
 * bindable MultipleScanViewModel. Static factories inflate the layout or wrap an existing view.
 * Subclasses define how setMultipleScan stores the model and refreshes the views. getMultipleScan
 * returns whatever mMultipleScan currently holds, which is null until a model is stored.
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
import com.raldato.einspectionplus.viewmodel.fragment.MultipleScanViewModel;

public abstract class MultipleScanBinding extends ViewDataBinding {
  @NonNull
  public final Button cycleCountGoBtn;

  @NonNull
  public final ExtendedEditText cycleCountSerialNoMulti;

  @NonNull
  public final ImageView cycleCountTorch;

  @NonNull
  public final CodeScannerView multipleScanner;

  @NonNull
  public final ImageView reset;

  @Bindable
  protected MultipleScanViewModel mMultipleScan;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable slots the
   * subclass tracks; the five views are stored exactly as given.
   */
  protected MultipleScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cycleCountGoBtn, ExtendedEditText cycleCountSerialNoMulti, ImageView cycleCountTorch,
      CodeScannerView multipleScanner, ImageView reset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cycleCountGoBtn = cycleCountGoBtn;
    this.cycleCountSerialNoMulti = cycleCountSerialNoMulti;
    this.cycleCountTorch = cycleCountTorch;
    this.multipleScanner = multipleScanner;
    this.reset = reset;
  }

  public abstract void setMultipleScan(@Nullable MultipleScanViewModel multipleScan);

  @Nullable
  public MultipleScanViewModel getMultipleScan() {
    return mMultipleScan;
  }

  @NonNull
  public static MultipleScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultipleScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the multiple-scan layout under root, attaching only when
    // attachToRoot is true, and returns its binding typed as this class.
    return ViewDataBinding.<MultipleScanBinding>inflateInternal(inflater, R.layout.multiple_scan, root, attachToRoot, component);
  }

  @NonNull
  public static MultipleScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultipleScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached and without parent layout params, so the
    // caller must add it to a parent.
    return ViewDataBinding.<MultipleScanBinding>inflateInternal(inflater, R.layout.multiple_scan, null, false, component);
  }

  public static MultipleScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultipleScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view of this layout; the result is cast to this type.
    return (MultipleScanBinding)bind(component, view, R.layout.multiple_scan);
  }
}
