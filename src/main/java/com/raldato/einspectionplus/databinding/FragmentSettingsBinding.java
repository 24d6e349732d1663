/*
 * Data-binding base for the settings layout. It holds nine final view references (two buttons, two
 * ExtendedEditText fields, one LinearLayout and four text views) and a single bindable
 * SettingsViewModel. Instances come from the static inflate and bind methods, all keyed to
 * R.layout.fragment_settings. Where no component is passed, DataBindingUtil's default one is
 * filled in. The view model enters through the abstract setSettingsModel, and getSettingsModel
 * reads the same field, which is null until set.
 */
package com.raldato.einspectionplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldato.einspectionplus.R;
import com.raldato.einspectionplus.view.custom.extended.ExtendedEditText;
import com.raldato.einspectionplus.viewmodel.fragment.SettingsViewModel;

/**
 * Binding for R.layout.fragment_settings: service URL and tenant code, the language pack, the setting switches and the reset, contact and privacy links.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a reference stays valid for
   * the life of the binding.
   */
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatButton btnSyncLocalization;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final ExtendedEditText etServiceUrl;

  @NonNull
  public final ExtendedEditText etTenantCode;

  @NonNull
  public final LinearLayout llLanguagepack;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView txtLanguage;

  @NonNull
  public final TextView txtTitleForms;

  /**
   * Changed only through setSettingsModel, so the layout's expressions are refreshed when it
   * changes.
   */
  @Bindable
  protected SettingsViewModel mSettingsModel;

  /**
   * The nine views arrive in field order and are stored unchanged. The superclass keeps the
   * component, root and observed-field count.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnSubmit, AppCompatButton btnSyncLocalization, TextView contactUs, ExtendedEditText etServiceUrl, ExtendedEditText etTenantCode, LinearLayout llLanguagepack, TextView privacyPolicy, TextView txtLanguage, TextView txtTitleForms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.btnSyncLocalization = btnSyncLocalization;
    this.contactUs = contactUs;
    this.etServiceUrl = etServiceUrl;
    this.etTenantCode = etTenantCode;
    this.llLanguagepack = llLanguagepack;
    this.privacyPolicy = privacyPolicy;
    this.txtLanguage = txtLanguage;
    this.txtTitleForms = txtTitleForms;
  }

  /**
   * The concrete binding implements this. Layout expressions that use the model see null until it
   * is called.
   */
  public abstract void setSettingsModel(@Nullable SettingsViewModel settingsModel);

  @Nullable
  public SettingsViewModel getSettingsModel() {
    return mSettingsModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component. attachToRoot true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the returned root is detached and no parent layout params apply.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated.
   */
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_search_result's sibling layout
    // fragment_settings.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
