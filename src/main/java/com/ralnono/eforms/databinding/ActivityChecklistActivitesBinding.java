package com.ralnono.eforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnono.eforms.R;
import com.ralnono.eforms.viewmodel.activity.ChecklistActivitiesViewModel;

/**
 * Base binding for the activity_checklist_activites layout: the activities of a service order,
 * listed in lvListActivities.
 */
public abstract class ActivityChecklistActivitesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final ListView lvListActivities;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtNoActivityListMessage;

  @NonNull
  public final TextView txtOrderDetails;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected ChecklistActivitiesViewModel mChecklistActivitiesViewModel;

  protected ActivityChecklistActivitesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack,
      ListView lvListActivities,
      ProgressBar progressBar,
      TextView txtNoActivityListMessage,
      TextView txtOrderDetails,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.lvListActivities = lvListActivities;
    this.progressBar = progressBar;
    this.txtNoActivityListMessage = txtNoActivityListMessage;
    this.txtOrderDetails = txtOrderDetails;
    this.txtTitle = txtTitle;
  }

  public abstract void setChecklistActivitiesViewModel(@Nullable ChecklistActivitiesViewModel checklistActivitiesViewModel);

  @Nullable
  public ChecklistActivitiesViewModel getChecklistActivitiesViewModel() {
    return mChecklistActivitiesViewModel;
  }

  @NonNull
  public static ActivityChecklistActivitesBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityChecklistActivitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChecklistActivitesBinding>inflateInternal(inflater, R.layout.activity_checklist_activites, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChecklistActivitesBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityChecklistActivitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChecklistActivitesBinding>inflateInternal(inflater, R.layout.activity_checklist_activites, null, false, component);
  }

  public static ActivityChecklistActivitesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use bind(view). If you want to pass
   * your own instance of DataBindingComponent, you can use this method.
   * <br><br>
   * <b>This method is deprecated. Use bind(view)</b>
   */
  @Deprecated
  public static ActivityChecklistActivitesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChecklistActivitesBinding)bind(component, view, R.layout.activity_checklist_activites);
  }
}
