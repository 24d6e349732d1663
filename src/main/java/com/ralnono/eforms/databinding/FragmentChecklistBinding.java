/*
 * Holds typed references to the ten views of the fragment_checklist layout, plus the bindable
 * ChecklistViewModel. A concrete subclass implements setChecklistViewModel and performs the actual
 * view updates. The static inflate and bind overloads either create the layout or attach to an
 * existing view, and return the binding typed as this class. The overloads that take no component
 * pass the default component from DataBindingUtil.
 */
package com.ralnono.eforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnono.eforms.R;
import com.ralnono.eforms.view.custom.extended.ExtendedEditText;
import com.ralnono.eforms.viewmodel.fragment.collapsible.ChecklistViewModel;

public abstract class FragmentChecklistBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView checklistCameraIcon;

  @NonNull
  public final LinearLayout collapsibleButtonLayout;

  @NonNull
  public final RecyclerView collapsibleRecyclerView;

  @NonNull
  public final LinearLayout mainContentLayout;

  @NonNull
  public final LinearLayout noDataFound;

  @NonNull
  public final TextView requiredField;

  @NonNull
  public final ExtendedEditText searchChecklistHeaders;

  @NonNull
  public final TextView tvSampleHeader;

  /**
   * Written by the subclass's setChecklistViewModel; the getter returns it as is, so it is null
   * until a model is set.
   */
  @Bindable
  protected ChecklistViewModel mChecklistViewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount is passed on to size the
   * base class's observer slots.
   */
  protected FragmentChecklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, Button btnSubmit, ImageView checklistCameraIcon,
      LinearLayout collapsibleButtonLayout, RecyclerView collapsibleRecyclerView,
      LinearLayout mainContentLayout, LinearLayout noDataFound, TextView requiredField,
      ExtendedEditText searchChecklistHeaders, TextView tvSampleHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSubmit = btnSubmit;
    this.checklistCameraIcon = checklistCameraIcon;
    this.collapsibleButtonLayout = collapsibleButtonLayout;
    this.collapsibleRecyclerView = collapsibleRecyclerView;
    this.mainContentLayout = mainContentLayout;
    this.noDataFound = noDataFound;
    this.requiredField = requiredField;
    this.searchChecklistHeaders = searchChecklistHeaders;
    this.tvSampleHeader = tvSampleHeader;
  }

  /**
   * Implementations store the model in mChecklistViewModel, where getChecklistViewModel reads it.
   */
  public abstract void setChecklistViewModel(@Nullable ChecklistViewModel checklistViewModel);

  @Nullable
  public ChecklistViewModel getChecklistViewModel() {
    return mChecklistViewModel;
  }

  @NonNull
  public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_checklist under root; attachToRoot decides whether the new view is also
    // added to root.
    return ViewDataBinding.<FragmentChecklistBinding>inflateInternal(inflater, R.layout.fragment_checklist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentChecklistBinding>inflateInternal(inflater, R.layout.fragment_checklist, null, false, component);
  }

  @NonNull
  public static FragmentChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChecklistBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from fragment_checklist and casts it to
    // this type.
    return (FragmentChecklistBinding)bind(component, view, R.layout.fragment_checklist);
  }
}
