package com.ralnono.eforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralnono.eforms.R;
import com.ralnono.eforms.viewmodel.activity.ChecklistTabViewModel;

/**
 * Base binding for the activity_checklist_form_tab layout: the tabbed checklist form, one page per
 * section in viewpager, with its tabs and the page index.
 */
public abstract class ActivityChecklistFormTabBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView txtOrderDetails;

  @NonNull
  public final TextView txtPageIndex;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected ChecklistTabViewModel mCheckListTabModel;

  protected ActivityChecklistFormTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs,
      TextView txtOrderDetails,
      TextView txtPageIndex,
      TextView txtTitle,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.txtOrderDetails = txtOrderDetails;
    this.txtPageIndex = txtPageIndex;
    this.txtTitle = txtTitle;
    this.viewpager = viewpager;
  }

  public abstract void setCheckListTabModel(@Nullable ChecklistTabViewModel checkListTabModel);

  @Nullable
  public ChecklistTabViewModel getCheckListTabModel() {
    return mCheckListTabModel;
  }

  @NonNull
  public static ActivityChecklistFormTabBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityChecklistFormTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChecklistFormTabBinding>inflateInternal(inflater, R.layout.activity_checklist_form_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChecklistFormTabBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityChecklistFormTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChecklistFormTabBinding>inflateInternal(inflater, R.layout.activity_checklist_form_tab, null, false, component);
  }

  public static ActivityChecklistFormTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use bind(view). If you want to pass
   * your own instance of DataBindingComponent, you can use this method.
   * <br><br>
   * <b>This method is deprecated. Use bind(view)</b>
   */
  @Deprecated
  public static ActivityChecklistFormTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChecklistFormTabBinding)bind(component, view, R.layout.activity_checklist_form_tab);
  }
}
