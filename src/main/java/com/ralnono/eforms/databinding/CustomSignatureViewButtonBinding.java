package com.ralnono.eforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnono.eforms.R;
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomSignatureButtonViewModel;

/**
 * Base binding for the custom_signature_view_button layout: one signer tab button of the
 * signature screen.
 */
public abstract class CustomSignatureViewButtonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @Bindable
  protected CustomSignatureButtonViewModel mCustomSignatureButtonViewModel;

  protected CustomSignatureViewButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
  }

  public abstract void setCustomSignatureButtonViewModel(@Nullable CustomSignatureButtonViewModel customSignatureButtonViewModel);

  @Nullable
  public CustomSignatureButtonViewModel getCustomSignatureButtonViewModel() {
    return mCustomSignatureButtonViewModel;
  }

  @NonNull
  public static CustomSignatureViewButtonBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CustomSignatureViewButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomSignatureViewButtonBinding>inflateInternal(inflater, R.layout.custom_signature_view_button, root, attachToRoot, component);
  }

  @NonNull
  public static CustomSignatureViewButtonBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static CustomSignatureViewButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomSignatureViewButtonBinding>inflateInternal(inflater, R.layout.custom_signature_view_button, null, false, component);
  }

  public static CustomSignatureViewButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use bind(view). If you want to pass
   * your own instance of DataBindingComponent, you can use this method.
   * <br><br>
   * <b>This method is deprecated. Use bind(view)</b>
   */
  @Deprecated
  public static CustomSignatureViewButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomSignatureViewButtonBinding)bind(component, view, R.layout.custom_signature_view_button);
  }
}
