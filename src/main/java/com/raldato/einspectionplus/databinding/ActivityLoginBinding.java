/*
 * Wraps an inflated sign-in layout and exposes its views as fields: the username and password
 * fields with their input layouts, the sign-in button, the forgot-password and trouble texts, the
 * two images and the nested version-details binding. It also holds the LoginViewModel the layout
 * reads. Instances come from the static inflate overloads, which inflate R.layout.activity_login,
 * or from bind on a view already inflated from that layout. Overloads without a component pass
 * DataBindingUtil's default component along. A concrete subclass supplies the view model setter,
 * and the getter reads the protected field directly.
 */
package com.raldato.einspectionplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.raldato.einspectionplus.R;
import com.raldato.einspectionplus.viewmodel.activity.LoginViewModel;

/**
 * Binding for R.layout.activity_login: the sign-in form and the included version details.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView forgotPass;

  /**
   * Binding of the included version-details layout, so its views are reached through this nested
   * object and not directly.
   */
  @NonNull
  public final VersionDetailsLoginBinding includeMenu3;

  @NonNull
  public final ImageView loginBannerLogo;

  @NonNull
  public final ImageView loginHeaderImg;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordInputLay;

  @NonNull
  public final Button signInBtn;

  @NonNull
  public final TextView troubleSign;

  @NonNull
  public final TextInputEditText username;

  @NonNull
  public final TextInputLayout usernameInputLay;

  /**
   * Bindable view model for the form; it is null until setLoginViewModel runs, so
   * getLoginViewModel may return null.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * Each view argument is assigned once to a final field, so the view references never change for
   * the life of the binding.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView forgotPass, VersionDetailsLoginBinding includeMenu3, ImageView loginBannerLogo, ImageView loginHeaderImg, TextInputEditText password, TextInputLayout passwordInputLay, Button signInBtn, TextView troubleSign, TextInputEditText username, TextInputLayout usernameInputLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPass = forgotPass;
    this.includeMenu3 = includeMenu3;
    this.loginBannerLogo = loginBannerLogo;
    this.loginHeaderImg = loginHeaderImg;
    this.password = password;
    this.passwordInputLay = passwordInputLay;
    this.signInBtn = signInBtn;
    this.troubleSign = troubleSign;
    this.username = username;
    this.usernameInputLay = usernameInputLay;
  }

  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root when attachToRoot is true; otherwise root only lends its layout
    // parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false inflates the layout detached, for a caller that adds it to a parent
    // later.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the given view instead of inflating; it must be the root of an activity_login layout
    // for the cast to succeed.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
