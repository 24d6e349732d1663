package com.ralnono.eforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnono.eforms.R;
import com.ralnono.eforms.view.custom.signaturepad.views.SignaturePad;
import com.ralnono.eforms.viewmodel.custom.SignatureViewModel;

/**
 * Base binding for the custom_signature_control layout: a signature question of the tabbed
 * checklist form (pad, signer name and clear button).
 */
public abstract class CustomSignatureControlBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFormSignClear;

  @NonNull
  public final EditText formSignText;

  @NonNull
  public final TextView formSignTitle;

  @NonNull
  public final SignaturePad formSignaturePad;

  @NonNull
  public final LinearLayout llRoot;

  @Bindable
  protected SignatureViewModel mSignatureViewModel;

  protected CustomSignatureControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFormSignClear,
      EditText formSignText,
      TextView formSignTitle,
      SignaturePad formSignaturePad,
      LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFormSignClear = btnFormSignClear;
    this.formSignText = formSignText;
    this.formSignTitle = formSignTitle;
    this.formSignaturePad = formSignaturePad;
    this.llRoot = llRoot;
  }

  public abstract void setSignatureViewModel(@Nullable SignatureViewModel signatureViewModel);

  @Nullable
  public SignatureViewModel getSignatureViewModel() {
    return mSignatureViewModel;
  }

  @NonNull
  public static CustomSignatureControlBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CustomSignatureControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomSignatureControlBinding>inflateInternal(inflater, R.layout.custom_signature_control, root, attachToRoot, component);
  }

  @NonNull
  public static CustomSignatureControlBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static CustomSignatureControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomSignatureControlBinding>inflateInternal(inflater, R.layout.custom_signature_control, null, false, component);
  }

  public static CustomSignatureControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use bind(view). If you want to pass
   * your own instance of DataBindingComponent, you can use this method.
   * <br><br>
   * <b>This method is deprecated. Use bind(view)</b>
   */
  @Deprecated
  public static CustomSignatureControlBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomSignatureControlBinding)bind(component, view, R.layout.custom_signature_control);
  }
}
