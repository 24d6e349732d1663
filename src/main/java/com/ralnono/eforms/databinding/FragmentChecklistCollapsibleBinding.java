package com.ralnono.eforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnono.eforms.R;
import com.ralnono.eforms.viewmodel.fragment.collapsible.newlay.ChecklistCollapsibleViewModel;

/**
 * Base binding for the fragment_checklist_collapsible layout: the collapsible checklist, one
 * section per category in collapsibleLinearLayoutView, with a search field over the section names.
 */
public abstract class FragmentChecklistCollapsibleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout collapsibleLinearLayoutView;

  @NonNull
  public final EditText searchChecklistHeaders;

  @Bindable
  protected ChecklistCollapsibleViewModel mChecklistCollapsibleViewModel;

  protected FragmentChecklistCollapsibleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout collapsibleLinearLayoutView,
      EditText searchChecklistHeaders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsibleLinearLayoutView = collapsibleLinearLayoutView;
    this.searchChecklistHeaders = searchChecklistHeaders;
  }

  public abstract void setChecklistCollapsibleViewModel(@Nullable ChecklistCollapsibleViewModel checklistCollapsibleViewModel);

  @Nullable
  public ChecklistCollapsibleViewModel getChecklistCollapsibleViewModel() {
    return mChecklistCollapsibleViewModel;
  }

  @NonNull
  public static FragmentChecklistCollapsibleBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentChecklistCollapsibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChecklistCollapsibleBinding>inflateInternal(inflater, R.layout.fragment_checklist_collapsible, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChecklistCollapsibleBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentChecklistCollapsibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChecklistCollapsibleBinding>inflateInternal(inflater, R.layout.fragment_checklist_collapsible, null, false, component);
  }

  public static FragmentChecklistCollapsibleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use bind(view). If you want to pass
   * your own instance of DataBindingComponent, you can use this method.
   * <br><br>
   * <b>This method is deprecated. Use bind(view)</b>
   */
  @Deprecated
  public static FragmentChecklistCollapsibleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChecklistCollapsibleBinding)bind(component, view, R.layout.fragment_checklist_collapsible);
  }
}
