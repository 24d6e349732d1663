/*
 * Holds direct references to the five TextViews of the cycle_count_adapter layout, with no data
 * observation. inflate creates the layout and passes it to bind. bind looks each view up by id in
 * order and either builds the binding or throws, naming the first view it could not find.
 */
package com.raldato.einspectionplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldato.einspectionplus.R;

public final class CycleCountAdapterBinding implements ViewBinding {
  /**
   * The layout's root, which must be a LinearLayout because bind casts it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView CCequipDesc;

  @NonNull
  public final TextView CCmodelMfg;

  @NonNull
  public final TextView CCproductCategory;

  @NonNull
  public final TextView CCserial;

  @NonNull
  public final TextView CCunit;

  private CycleCountAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView CCequipDesc,
      @NonNull TextView CCmodelMfg, @NonNull TextView CCproductCategory, @NonNull TextView CCserial,
      @NonNull TextView CCunit) {
    this.rootView = rootView;
    this.CCequipDesc = CCequipDesc;
    this.CCmodelMfg = CCmodelMfg;
    this.CCproductCategory = CCproductCategory;
    this.CCserial = CCserial;
    this.CCunit = CCunit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CycleCountAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CycleCountAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent's layout params but no attachment. Because the view is added later
    // when attachToParent is true, parent must then be non-null.
    View root = inflater.inflate(R.layout.cycle_count_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CycleCountAdapterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of the block leaves id holding the resource id
    // of the first view not found.
    missingId: {
      id = R.id.CCequipDesc;
      TextView CCequipDesc = ViewBindings.findChildViewById(rootView, id);
      if (CCequipDesc == null) {
        break missingId;
      }

      id = R.id.CCmodelMfg;
      TextView CCmodelMfg = ViewBindings.findChildViewById(rootView, id);
      if (CCmodelMfg == null) {
        break missingId;
      }

      id = R.id.CCproductCategory;
      TextView CCproductCategory = ViewBindings.findChildViewById(rootView, id);
      if (CCproductCategory == null) {
        break missingId;
      }

      id = R.id.CCserial;
      TextView CCserial = ViewBindings.findChildViewById(rootView, id);
      if (CCserial == null) {
        break missingId;
      }

      id = R.id.CCunit;
      TextView CCunit = ViewBindings.findChildViewById(rootView, id);
      if (CCunit == null) {
        break missingId;
      }

      // Reached only when all five TextViews exist; a root that is not a LinearLayout throws
      // ClassCastException.
      return new CycleCountAdapterBinding((LinearLayout) rootView, CCequipDesc, CCmodelMfg,
          CCproductCategory, CCserial, CCunit);
    }
    // The exception message carries the resource name of the missing id, for example one ending in
    // CCserial.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
