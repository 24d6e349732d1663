/*
 * Declares the binding API for the custom_collapsible_checklist layout: five public view
 * references and a bindable CollapsibleCustomViewModel that subclasses must set. Each inflate and
 * bind factory routes to ViewDataBinding.inflateInternal or bind with this layout id. The
 * overloads without a component fall back to DataBindingUtil.getDefaultComponent(). Callers should
 * hold views through these fields rather than calling findViewById.
 */
package com.ralnono.eforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ralnono.eforms.R;
import com.ralnono.eforms.viewmodel.fragment.collapsible.newlay.CollapsibleCustomViewModel;

public abstract class CustomCollapsibleChecklistBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout customChecklistData;

  @NonNull
  public final TextView customChecklistSectionName;

  @NonNull
  public final View customChecklistStatus;

  @NonNull
  public final FragmentContainerView customCollapsibleViewFragment;

  @NonNull
  public final ImageView customExpandIcon;

  /**
   * The subclass setter writes this field and the getter below reads it; it stays null until a
   * model is set.
   */
  @Bindable
  protected CollapsibleCustomViewModel mCollapsibleCustomViewModel;

  /**
   * _localFieldCount is passed to the base class as the number of observable slots the subclass
   * will use.
   */
  protected CustomCollapsibleChecklistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout customChecklistData, TextView customChecklistSectionName,
      View customChecklistStatus, FragmentContainerView customCollapsibleViewFragment,
      ImageView customExpandIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customChecklistData = customChecklistData;
    this.customChecklistSectionName = customChecklistSectionName;
    this.customChecklistStatus = customChecklistStatus;
    this.customCollapsibleViewFragment = customCollapsibleViewFragment;
    this.customExpandIcon = customExpandIcon;
  }

  /**
   * The implementation decides whether setting a model also observes it or triggers a rebind.
   */
  public abstract void setCollapsibleCustomViewModel(
      @Nullable CollapsibleCustomViewModel collapsibleCustomViewModel);

  @Nullable
  public CollapsibleCustomViewModel getCollapsibleCustomViewModel() {
    return mCollapsibleCustomViewModel;
  }

  @NonNull
  public static CustomCollapsibleChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomCollapsibleChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is true the inflated layout is added to
    // root.
    return ViewDataBinding.<CustomCollapsibleChecklistBinding>inflateInternal(inflater, R.layout.custom_collapsible_checklist, root, attachToRoot, component);
  }

  @NonNull
  public static CustomCollapsibleChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomCollapsibleChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root parameters from a parent are not applied and
    // the view is not attached.
    return ViewDataBinding.<CustomCollapsibleChecklistBinding>inflateInternal(inflater, R.layout.custom_collapsible_checklist, null, false, component);
  }

  public static CustomCollapsibleChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomCollapsibleChecklistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from custom_collapsible_checklist for the cast to this
    // binding type to hold.
    return (CustomCollapsibleChecklistBinding)bind(component, view, R.layout.custom_collapsible_checklist);
  }
}
