/*
 * Holds typed references to the views of the activity_forgot layout and to the ForgotViewModel
 * bound to them, and offers static factories that create an instance. The inflate overloads build
 * the view tree from the layout and create the binding, while bind wraps a view tree that already
 * exists. The overloads that take no component pass DataBindingUtil's default component along. A
 * subclass supplies setForgotViewModelView, which is the only way mForgotViewModelView gets a
 * value, so the getter returns whatever that setter last stored.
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

import com.raldato.einspectionplus.R;
import com.raldato.einspectionplus.viewmodel.activity.ForgotViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityForgotBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout dashboardAppBar;

  @NonNull
  public final ImageView loginBannerLogo;

  @NonNull
  public final ImageView loginHeaderImg;

  @NonNull
  public final Button signInBtn;

  @NonNull
  public final TextView txtTitleForms;

  @NonNull
  public final TextInputEditText username;

  @NonNull
  public final TextInputLayout usernameInputLay;

  /**
   * Bindable view model that the subclass reads on each binding pass; it stays null until
   * setForgotViewModelView runs, and getForgotViewModelView then returns null.
   */
  @Bindable
  protected ForgotViewModel mForgotViewModelView;

  /**
   * The views arrive already resolved from the layout, so the final fields are set once here and
   * never reassigned; _localFieldCount goes to the base class as the number of observable slots
   * the subclass tracks.
   */
  protected ActivityForgotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout dashboardAppBar, ImageView loginBannerLogo, ImageView loginHeaderImg,
      Button signInBtn, TextView txtTitleForms, TextInputEditText username,
      TextInputLayout usernameInputLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardAppBar = dashboardAppBar;
    this.loginBannerLogo = loginBannerLogo;
    this.loginHeaderImg = loginHeaderImg;
    this.signInBtn = signInBtn;
    this.txtTitleForms = txtTitleForms;
    this.username = username;
    this.usernameInputLay = usernameInputLay;
  }

  public abstract void setForgotViewModelView(@Nullable ForgotViewModel forgotViewModelView);

  @Nullable
  public ForgotViewModel getForgotViewModelView() {
    return mForgotViewModelView;
  }

  /**
   * attachToRoot decides whether the new tree is added to root, and the default component fills in
   * the missing argument.
   */
  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotBinding>inflateInternal(inflater, R.layout.activity_forgot, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view in a
   * container itself.
   */
  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotBinding>inflateInternal(inflater, R.layout.activity_forgot, null, false, component);
  }

  /**
   * The view must be the root of an activity_forgot tree, since the base bind looks it up by that
   * layout id and the result is cast to this type.
   */
  public static ActivityForgotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgotBinding)bind(component, view, R.layout.activity_forgot);
  }
}
