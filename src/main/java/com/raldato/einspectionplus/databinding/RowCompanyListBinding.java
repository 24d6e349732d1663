/*
 * Holds typed references to the views of one company list row, found by id under a LinearLayout
 * root. inflate always inflates without attaching, adds the row to the parent itself when asked,
 * and then hands the root to bind. bind checks each required child in turn and fails on the first
 * one absent, naming its resource id.
 */
package com.raldato.einspectionplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldato.einspectionplus.R;

public final class RowCompanyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyIDName;

  @NonNull
  public final ImageView companySelection;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final View searchCriteriaLine;

  @NonNull
  public final TextView serviceCenterCodeValue;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private RowCompanyListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyIDName, @NonNull ImageView companySelection,
      @NonNull LinearLayout rowLayout, @NonNull View searchCriteriaLine,
      @NonNull TextView serviceCenterCodeValue) {
    this.rootView = rootView;
    this.companyIDName = companyIDName;
    this.companySelection = companySelection;
    this.rowLayout = rowLayout;
    this.searchCriteriaLine = searchCriteriaLine;
    this.serviceCenterCodeValue = serviceCenterCodeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the row root itself; attaching, if
    // requested, happens on the next line.
    View root = inflater.inflate(R.layout.row_company_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCompanyListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so breaking out of this block leaves id holding
    // the first view that was not found.
    missingId: {
      id = R.id.companyIDName;
      TextView companyIDName = ViewBindings.findChildViewById(rootView, id);
      if (companyIDName == null) {
        break missingId;
      }

      id = R.id.companySelection;
      ImageView companySelection = ViewBindings.findChildViewById(rootView, id);
      if (companySelection == null) {
        break missingId;
      }

      id = R.id.rowLayout;
      LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.searchCriteriaLine;
      View searchCriteriaLine = ViewBindings.findChildViewById(rootView, id);
      if (searchCriteriaLine == null) {
        break missingId;
      }

      id = R.id.serviceCenterCodeValue;
      TextView serviceCenterCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (serviceCenterCodeValue == null) {
        break missingId;
      }

      // The cast assumes the row layout's root is a LinearLayout.
      return new RowCompanyListBinding((LinearLayout) rootView, companyIDName, companySelection,
          rowLayout, searchCriteriaLine, serviceCenterCodeValue);
    }
    // Turns the numeric id into its resource name so the exception says which view is missing, for
    // example the companySelection name when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
