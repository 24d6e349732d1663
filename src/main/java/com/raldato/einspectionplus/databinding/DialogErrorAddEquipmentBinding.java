/*
 * Binds the dialog_error_add_equipment layout, rooted at a RelativeLayout, to typed references for
 * its four required children. Inflation passes the root to bind, which finds each child by id and
 * builds an instance through the private constructor only when all four exist. A missing child
 * throws a NullPointerException naming that id.
 */
package com.raldato.einspectionplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldato.einspectionplus.R;

/**
 * Four final child fields and a private root, all set once by a single successful bind.
 */
public final class DialogErrorAddEquipmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final TextView txtAlertHeader;

  @NonNull
  public final TextView txtAlertMessage;

  @NonNull
  public final TextView txtOkButton;

  /**
   * Only bind calls this, after every child has been found.
   */
  private DialogErrorAddEquipmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView headerImg, @NonNull TextView txtAlertHeader,
      @NonNull TextView txtAlertMessage, @NonNull TextView txtOkButton) {
    this.rootView = rootView;
    this.headerImg = headerImg;
    this.txtAlertHeader = txtAlertHeader;
    this.txtAlertMessage = txtAlertMessage;
    this.txtOkButton = txtOkButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorAddEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root returns detached and without parent-built layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorAddEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a supplied parent only shapes layout params, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.dialog_error_add_equipment, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorAddEquipmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id holds its resource id.
    int id;
    // Any miss breaks out of this block to the error path; success returns from inside it.
    missingId: {
      // If headerImg exists but txtAlertHeader does not, id is R.id.txtAlertHeader at the break
      // and the message names it.
      id = R.id.headerImg;
      ImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.txtAlertHeader;
      TextView txtAlertHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertHeader == null) {
        break missingId;
      }

      id = R.id.txtAlertMessage;
      TextView txtAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertMessage == null) {
        break missingId;
      }

      id = R.id.txtOkButton;
      TextView txtOkButton = ViewBindings.findChildViewById(rootView, id);
      if (txtOkButton == null) {
        break missingId;
      }

      // Casting requires a RelativeLayout root; any other class throws ClassCastException.
      return new DialogErrorAddEquipmentBinding((RelativeLayout) rootView, headerImg,
          txtAlertHeader, txtAlertMessage, txtOkButton);
    }
    // id here is the first missing child's id, turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
