/*
 * Holds direct references to the views of the custom_search_criteria_list layout, with no
 * observation and no rebinding. inflate creates the layout and passes it to bind. bind looks up
 * each child by id in a fixed order and builds the binding only when every one is found; otherwise
 * it throws, naming the first missing id.
 */
package com.raldato.einspectionplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldato.einspectionplus.R;

public final class CustomSearchCriteriaListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout customerContactMain;

  @NonNull
  public final LinearLayout searchCriteriaDetails;

  @NonNull
  public final TextView searchCriteriaInitials;

  @NonNull
  public final View searchCriteriaLine;

  @NonNull
  public final TextView searchCriteriaName;

  @NonNull
  public final ImageView searchCriteriaSelection;

  private CustomSearchCriteriaListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout customerContactMain, @NonNull LinearLayout searchCriteriaDetails,
      @NonNull TextView searchCriteriaInitials, @NonNull View searchCriteriaLine,
      @NonNull TextView searchCriteriaName, @NonNull ImageView searchCriteriaSelection) {
    this.rootView = rootView;
    this.customerContactMain = customerContactMain;
    this.searchCriteriaDetails = searchCriteriaDetails;
    this.searchCriteriaInitials = searchCriteriaInitials;
    this.searchCriteriaLine = searchCriteriaLine;
    this.searchCriteriaName = searchCriteriaName;
    this.searchCriteriaSelection = searchCriteriaSelection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSearchCriteriaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSearchCriteriaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets the parent's layout params, but it is never attached
    // during inflation. When attachToParent is true the view is added afterwards, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.custom_search_criteria_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSearchCriteriaListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so when a lookup returns null and breaks out of the
    // block, id still holds the resource id of that first missing view.
    missingId: {
      id = R.id.customer_contact_main;
      RelativeLayout customerContactMain = ViewBindings.findChildViewById(rootView, id);
      if (customerContactMain == null) {
        break missingId;
      }

      id = R.id.searchCriteriaDetails;
      LinearLayout searchCriteriaDetails = ViewBindings.findChildViewById(rootView, id);
      if (searchCriteriaDetails == null) {
        break missingId;
      }

      id = R.id.searchCriteriaInitials;
      TextView searchCriteriaInitials = ViewBindings.findChildViewById(rootView, id);
      if (searchCriteriaInitials == null) {
        break missingId;
      }

      id = R.id.searchCriteriaLine;
      View searchCriteriaLine = ViewBindings.findChildViewById(rootView, id);
      if (searchCriteriaLine == null) {
        break missingId;
      }

      id = R.id.searchCriteriaName;
      TextView searchCriteriaName = ViewBindings.findChildViewById(rootView, id);
      if (searchCriteriaName == null) {
        break missingId;
      }

      id = R.id.searchCriteriaSelection;
      ImageView searchCriteriaSelection = ViewBindings.findChildViewById(rootView, id);
      if (searchCriteriaSelection == null) {
        break missingId;
      }

      // Reached only when all six views are found. The root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new CustomSearchCriteriaListBinding((RelativeLayout) rootView, customerContactMain,
          searchCriteriaDetails, searchCriteriaInitials, searchCriteriaLine, searchCriteriaName,
          searchCriteriaSelection);
    }
    // Turns the missing id into its resource name for the message, for example a name ending in
    // searchCriteriaName if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
