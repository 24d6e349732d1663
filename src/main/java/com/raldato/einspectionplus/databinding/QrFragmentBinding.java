/*
 * Declares the binding for the qr_fragment layout: it exposes the Go button, the serial-number
 * field, the torch icon and the CodeScannerView, plus a bindable QrScanViewModel variable.
 * Subclasses implement setQrScanViewModel. The static inflate and bind methods produce a binding
 * for R.layout.qr_fragment, and the overloads without a component use DataBindingUtil's default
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
import com.raldato.einspectionplus.viewmodel.fragment.QrScanViewModel;

public abstract class QrFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button cycleCountGoBtn;

  @NonNull
  public final ExtendedEditText cycleCountSerialNo;

  @NonNull
  public final ImageView scanTorch;

  @NonNull
  public final CodeScannerView scannerView;

  @Bindable
  protected QrScanViewModel mQrScanViewModel;

  protected QrFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cycleCountGoBtn, ExtendedEditText cycleCountSerialNo, ImageView scanTorch,
      CodeScannerView scannerView) {
    // _localFieldCount is the number of observable slots the subclass tracks, and it is passed
    // straight to the superclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.cycleCountGoBtn = cycleCountGoBtn;
    this.cycleCountSerialNo = cycleCountSerialNo;
    this.scanTorch = scanTorch;
    this.scannerView = scannerView;
  }

  public abstract void setQrScanViewModel(@Nullable QrScanViewModel qrScanViewModel);

  @Nullable
  public QrScanViewModel getQrScanViewModel() {
    return mQrScanViewModel;
  }

  @NonNull
  public static QrFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QrFragmentBinding>inflateInternal(inflater, R.layout.qr_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static QrFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is not attached, so the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<QrFragmentBinding>inflateInternal(inflater, R.layout.qr_fragment, null, false, component);
  }

  public static QrFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for this view and R.layout.qr_fragment is a
    // QrFragmentBinding.
    return (QrFragmentBinding)bind(component, view, R.layout.qr_fragment);
  }
}
