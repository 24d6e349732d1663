/*
 * View binding for the adapter_unit_serial_row layout: it looks up ten child views by id and keeps
 * typed references to them together with the CardView root. inflate always inflates detached, adds
 * the row to the parent itself when asked, and then passes the root to bind. bind stops at the
 * first id in its lookup order that has no view and throws a NullPointerException naming it, so a
 * binding is never built with missing views.
 */
package com.raldato.einspectionplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldato.einspectionplus.R;

public final class AdapterUnitSerialRowBinding implements ViewBinding {
  /**
   * The row's root, also exposed as unitConfigCardView, since both fields refer to the same
   * object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView availOffline;

  @NonNull
  public final TextView barcode;

  @NonNull
  public final ImageView equipArrow;

  @NonNull
  public final TextView equipDesc;

  /**
   * Typed as a plain View because bind only needs some view with this id.
   */
  @NonNull
  public final View equipStatus;

  @NonNull
  public final ImageView equipThumbnail;

  @NonNull
  public final TextView modelMfg;

  @NonNull
  public final TextView serial;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView unit;

  @NonNull
  public final CardView unitConfigCardView;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private AdapterUnitSerialRowBinding(@NonNull CardView rootView, @NonNull TextView availOffline,
      @NonNull TextView barcode, @NonNull ImageView equipArrow, @NonNull TextView equipDesc,
      @NonNull View equipStatus, @NonNull ImageView equipThumbnail, @NonNull TextView modelMfg,
      @NonNull TextView serial, @NonNull TextView status, @NonNull TextView unit,
      @NonNull CardView unitConfigCardView) {
    this.rootView = rootView;
    this.availOffline = availOffline;
    this.barcode = barcode;
    this.equipArrow = equipArrow;
    this.equipDesc = equipDesc;
    this.equipStatus = equipStatus;
    this.equipThumbnail = equipThumbnail;
    this.modelMfg = modelMfg;
    this.serial = serial;
    this.status = status;
    this.unit = unit;
    this.unitConfigCardView = unitConfigCardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUnitSerialRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUnitSerialRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row's root rather than the parent, which bind needs;
    // attaching happens afterwards.
    View root = inflater.inflate(R.layout.adapter_unit_serial_row, parent, false);
    // The parent must be non-null when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUnitSerialRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception
    int id;
    // A failed lookup breaks out of this labeled block to the code that reports id, while success
    // returns from inside the block.
    missingId: {
      id = R.id.availOffline;
      TextView availOffline = ViewBindings.findChildViewById(rootView, id);
      if (availOffline == null) {
        break missingId;
      }

      id = R.id.barcode;
      TextView barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.equipArrow;
      ImageView equipArrow = ViewBindings.findChildViewById(rootView, id);
      if (equipArrow == null) {
        break missingId;
      }

      id = R.id.equipDesc;
      TextView equipDesc = ViewBindings.findChildViewById(rootView, id);
      if (equipDesc == null) {
        break missingId;
      }

      id = R.id.equipStatus;
      View equipStatus = ViewBindings.findChildViewById(rootView, id);
      if (equipStatus == null) {
        break missingId;
      }

      id = R.id.equipThumbnail;
      ImageView equipThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (equipThumbnail == null) {
        break missingId;
      }

      id = R.id.modelMfg;
      TextView modelMfg = ViewBindings.findChildViewById(rootView, id);
      if (modelMfg == null) {
        break missingId;
      }

      id = R.id.serial;
      TextView serial = ViewBindings.findChildViewById(rootView, id);
      if (serial == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The card is the root view itself, so it needs no lookup. The cast throws
      // ClassCastException if the layout's root is not a CardView.
      CardView unitConfigCardView = (CardView) rootView;

      return new AdapterUnitSerialRowBinding((CardView) rootView, availOffline, barcode, equipArrow,
          equipDesc, equipStatus, equipThumbnail, modelMfg, serial, status, unit,
          unitConfigCardView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
