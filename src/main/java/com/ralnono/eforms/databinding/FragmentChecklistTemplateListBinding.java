/*
 * Holds typed references to the BounceListView and the message TextView of the
 * fragment_checklist_template_list layout, plus the bindable TemplateListViewModel. A concrete
 * subclass implements setChecklistTemplateListViewModel and pushes the model's values into the
 * views. The static inflate and bind overloads create the layout or attach to an existing view;
 * the overloads without a component use DataBindingUtil's default component.
 */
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

import com.ralnono.eforms.R;
import com.ralnono.eforms.view.custom.bouncylistview.BounceListView;
import com.ralnono.eforms.viewmodel.fragment.TemplateListViewModel;

public abstract class FragmentChecklistTemplateListBinding extends ViewDataBinding {
  @NonNull
  public final BounceListView lvListTemplateList;

  @NonNull
  public final TextView txtNoTemplateListMessage;

  /**
   * Set by the subclass's setter; the getter returns it unchanged, and it is null until a model is
   * set.
   */
  @Bindable
  protected TemplateListViewModel mChecklistTemplateListViewModel;

  /**
   * _localFieldCount passes to the base class to size its observer slots, and the two views come
   * from the subclass's view lookup.
   */
  protected FragmentChecklistTemplateListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BounceListView lvListTemplateList, TextView txtNoTemplateListMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvListTemplateList = lvListTemplateList;
    this.txtNoTemplateListMessage = txtNoTemplateListMessage;
  }

  public abstract void setChecklistTemplateListViewModel(
      @Nullable TemplateListViewModel checklistTemplateListViewModel);

  @Nullable
  public TemplateListViewModel getChecklistTemplateListViewModel() {
    return mChecklistTemplateListViewModel;
  }

  @NonNull
  public static FragmentChecklistTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChecklistTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is also added to root or only uses root for
    // layout parameters.
    return ViewDataBinding.<FragmentChecklistTemplateListBinding>inflateInternal(inflater, R.layout.fragment_checklist_template_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChecklistTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChecklistTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must place the returned root view itself.
    return ViewDataBinding.<FragmentChecklistTemplateListBinding>inflateInternal(inflater, R.layout.fragment_checklist_template_list, null, false, component);
  }

  @NonNull
  public static FragmentChecklistTemplateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChecklistTemplateListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from fragment_checklist_template_list and casts the binding found
    // for it to this type.
    return (FragmentChecklistTemplateListBinding)bind(component, view, R.layout.fragment_checklist_template_list);
  }
}
