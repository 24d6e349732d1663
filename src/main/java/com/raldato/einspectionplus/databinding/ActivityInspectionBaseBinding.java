/*
 * Gives typed access to the views of the activity_inspection_base layout, a drawer screen with an
 * app bar, a fragment container, a navigation view and a bottom bar, together with the
 * InspectionBaseViewModel bound to it. The constructor receives each view and each included
 * sub-layout's own binding once, so the final fields hold them for the life of the binding. Static
 * inflate overloads build the view tree from the layout, and bind wraps a tree that already
 * exists; both end in the base class with this layout's id. Storing the view model is left to a
 * subclass through the abstract setter.
 */
package com.raldato.einspectionplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.raldato.einspectionplus.R;
import com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel;
import com.google.android.material.navigation.NavigationView;

public abstract class ActivityInspectionBaseBinding extends ViewDataBinding {
  /**
   * Fields typed as a binding, such as bottomNavBar, profileImageView and the four includeMenu
   * entries, belong to included layouts, so their own views are reached through those bindings
   * rather than directly here.
   */
  @NonNull
  public final BottomNavigationBarBinding bottomNavBar;

  @NonNull
  public final ImageView btnBackDashboard;

  @NonNull
  public final ImageView btnDownloadOffline;

  @NonNull
  public final ImageView btnEquipHistory;

  @NonNull
  public final ImageView btnHomeDashboard;

  @NonNull
  public final LinearLayout dashboardTitleLay;

  @NonNull
  public final FragmentContainerView dashboardViewFragmentBase;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imgOffline;

  @NonNull
  public final NavHeaderViewBinding includeMenu1;

  @NonNull
  public final NavMenuItemBinding includeMenu2;

  @NonNull
  public final VersionDetailsNavigationBinding includeMenu3;

  @NonNull
  public final CopyrightTextBinding includeMenu4;

  @NonNull
  public final LinearLayout llAppBar;

  @NonNull
  public final NavSideBottomViewBinding navSideBottoViewLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final NavProfileImageBinding profileImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtTitleForms;

  @NonNull
  public final TextView txtTitleSerialNo;

  /**
   * Bindable model that stays null until a subclass's setInspectionBaseViewModel stores one; the
   * getter returns that value as it is.
   */
  @Bindable
  protected InspectionBaseViewModel mInspectionBaseViewModel;

  /**
   * _localFieldCount is passed through to the base class as the number of observable slots a
   * subclass registers; the remaining arguments are kept unchanged in the final fields.
   */
  protected ActivityInspectionBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNavigationBarBinding bottomNavBar, ImageView btnBackDashboard,
      ImageView btnDownloadOffline, ImageView btnEquipHistory, ImageView btnHomeDashboard,
      LinearLayout dashboardTitleLay, FragmentContainerView dashboardViewFragmentBase,
      DrawerLayout drawerLayout, ImageView imgOffline, NavHeaderViewBinding includeMenu1,
      NavMenuItemBinding includeMenu2, VersionDetailsNavigationBinding includeMenu3,
      CopyrightTextBinding includeMenu4, LinearLayout llAppBar,
      NavSideBottomViewBinding navSideBottoViewLayout, NavigationView navView,
      NavProfileImageBinding profileImageView, ProgressBar progressBar, TextView txtTitleForms,
      TextView txtTitleSerialNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavBar = bottomNavBar;
    this.btnBackDashboard = btnBackDashboard;
    this.btnDownloadOffline = btnDownloadOffline;
    this.btnEquipHistory = btnEquipHistory;
    this.btnHomeDashboard = btnHomeDashboard;
    this.dashboardTitleLay = dashboardTitleLay;
    this.dashboardViewFragmentBase = dashboardViewFragmentBase;
    this.drawerLayout = drawerLayout;
    this.imgOffline = imgOffline;
    this.includeMenu1 = includeMenu1;
    this.includeMenu2 = includeMenu2;
    this.includeMenu3 = includeMenu3;
    this.includeMenu4 = includeMenu4;
    this.llAppBar = llAppBar;
    this.navSideBottoViewLayout = navSideBottoViewLayout;
    this.navView = navView;
    this.profileImageView = profileImageView;
    this.progressBar = progressBar;
    this.txtTitleForms = txtTitleForms;
    this.txtTitleSerialNo = txtTitleSerialNo;
  }

  public abstract void setInspectionBaseViewModel(
      @Nullable InspectionBaseViewModel inspectionBaseViewModel);

  @Nullable
  public InspectionBaseViewModel getInspectionBaseViewModel() {
    return mInspectionBaseViewModel;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new tree is added to root.
   */
  @NonNull
  public static ActivityInspectionBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInspectionBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInspectionBaseBinding>inflateInternal(inflater, R.layout.activity_inspection_base, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself.
   */
  @NonNull
  public static ActivityInspectionBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInspectionBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInspectionBaseBinding>inflateInternal(inflater, R.layout.activity_inspection_base, null, false, component);
  }

  /**
   * The view must be the root of an activity_inspection_base tree, since the lookup uses that
   * layout id and the result is cast to this type.
   */
  public static ActivityInspectionBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInspectionBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInspectionBaseBinding)bind(component, view, R.layout.activity_inspection_base);
  }
}
