/*
 * Declares the binding type for the fragment_signature_view layout: it keeps eight final view
 * references passed in by a subclass constructor and a bindable SignatureFragmentViewModel, whose
 * setter is left for that subclass. The static inflate and bind factories all lead to
 * ViewDataBinding.inflateInternal or bind with that layout id. Overloads without a component use
 * DataBindingUtil's default component, while those taking a component are deprecated.
 */
package com.ralnono.eforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnono.eforms.R;
import com.ralnono.eforms.viewmodel.fragment.SignatureFragmentViewModel;

public abstract class FragmentSignatureViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignatureClearAll;

  @NonNull
  public final Button btnSignatureSubmit;

  @NonNull
  public final TextView signLabel;

  @NonNull
  public final LinearLayout signatureButtonLayout;

  @NonNull
  public final LinearLayout signatureButtonLayout1;

  @NonNull
  public final ImageView signatureCameraIcon;

  @NonNull
  public final LinearLayout signatureContentLayout;

  @NonNull
  public final LinearLayout signaturePadLayout;

  /**
   * Holds the current model; the getter reads it and the subclass setter writes it.
   */
  @Bindable
  protected SignatureFragmentViewModel mSignatureFragmentViewModel;

  /**
   * _localFieldCount goes to the superclass to size the observer slots the subclass uses; the
   * views are stored once here and never reassigned.
   */
  protected FragmentSignatureViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignatureClearAll, Button btnSignatureSubmit, TextView signLabel,
      LinearLayout signatureButtonLayout, LinearLayout signatureButtonLayout1,
      ImageView signatureCameraIcon, LinearLayout signatureContentLayout,
      LinearLayout signaturePadLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignatureClearAll = btnSignatureClearAll;
    this.btnSignatureSubmit = btnSignatureSubmit;
    this.signLabel = signLabel;
    this.signatureButtonLayout = signatureButtonLayout;
    this.signatureButtonLayout1 = signatureButtonLayout1;
    this.signatureCameraIcon = signatureCameraIcon;
    this.signatureContentLayout = signatureContentLayout;
    this.signaturePadLayout = signaturePadLayout;
  }

  /**
   * The implementation must store the model in mSignatureFragmentViewModel and schedule a rebind
   * for the new value to reach the views.
   */
  public abstract void setSignatureFragmentViewModel(
      @Nullable SignatureFragmentViewModel signatureFragmentViewModel);

  @Nullable
  public SignatureFragmentViewModel getSignatureFragmentViewModel() {
    return mSignatureFragmentViewModel;
  }

  @NonNull
  public static FragmentSignatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root, if given, only
    // supplies layout parameters, as LayoutInflater does.
    return ViewDataBinding.<FragmentSignatureViewBinding>inflateInternal(inflater, R.layout.fragment_signature_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignatureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentSignatureViewBinding>inflateInternal(inflater, R.layout.fragment_signature_view, null, false, component);
  }

  @NonNull
  public static FragmentSignatureViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignatureViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of a fragment_signature_view layout, since the result
    // is cast to this binding type.
    return (FragmentSignatureViewBinding)bind(component, view, R.layout.fragment_signature_view);
  }
}
