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
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomSignatureViewModel;
import com.ralnono.eforms.view.custom.signaturepad.views.SignaturePad;

/**
 * Base binding for the custom_signature_view layout: a signature question of the collapsible
 * checklist (pad, signer notes with a character counter, clear button).
 */
public abstract class CustomSignatureViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCollapsibleSignClear;

  @NonNull
  public final EditText collapsibleSignText;

  @NonNull
  public final TextView collapsibleSignTitle;

  @NonNull
  public final SignaturePad collapsibleSignaturePad;

  @NonNull
  public final TextView commentRemainChar;

  @NonNull
  public final LinearLayout llRoot;

  @Bindable
  protected CustomSignatureViewModel mCustomSignatureViewModel;

  protected CustomSignatureViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCollapsibleSignClear,
      EditText collapsibleSignText,
      TextView collapsibleSignTitle,
      SignaturePad collapsibleSignaturePad,
      TextView commentRemainChar,
      LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCollapsibleSignClear = btnCollapsibleSignClear;
    this.collapsibleSignText = collapsibleSignText;
    this.collapsibleSignTitle = collapsibleSignTitle;
    this.collapsibleSignaturePad = collapsibleSignaturePad;
    this.commentRemainChar = commentRemainChar;
    this.llRoot = llRoot;
  }

  public abstract void setCustomSignatureViewModel(@Nullable CustomSignatureViewModel customSignatureViewModel);

  @Nullable
  public CustomSignatureViewModel getCustomSignatureViewModel() {
    return mCustomSignatureViewModel;
  }

  @NonNull
  public static CustomSignatureViewBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CustomSignatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomSignatureViewBinding>inflateInternal(inflater, R.layout.custom_signature_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomSignatureViewBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static CustomSignatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomSignatureViewBinding>inflateInternal(inflater, R.layout.custom_signature_view, null, false, component);
  }

  public static CustomSignatureViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use bind(view). If you want to pass
   * your own instance of DataBindingComponent, you can use this method.
   * <br><br>
   * <b>This method is deprecated. Use bind(view)</b>
   */
  @Deprecated
  public static CustomSignatureViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomSignatureViewBinding)bind(component, view, R.layout.custom_signature_view);
  }
}
