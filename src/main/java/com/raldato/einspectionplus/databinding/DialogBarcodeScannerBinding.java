/*
 * Binds the dialog_barcode_scanner layout, whose root is a RelativeLayout, to typed references for
 * its eight required children. Inflating hands the root to bind, which finds each child by id and
 * creates an instance through the private constructor only when none is missing. A missing child
 * throws a NullPointerException naming its id, and a root of any other class fails the cast in
 * bind.
 */
package com.raldato.einspectionplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldato.einspectionplus.R;

/**
 * Every field is final and set once from a successful bind, so an instance describes exactly one
 * view tree.
 */
public final class DialogBarcodeScannerBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final LinearLayout buttonView;

  @NonNull
  public final TextView txtDialogMessage;

  @NonNull
  public final TextView txtDialogTitle;

  /**
   * These three fields are typed as plain View, so callers get only View methods on them without a
   * cast.
   */
  @NonNull
  public final View vHorizontalLine;

  @NonNull
  public final View vVerticalLineDialogForm;

  @NonNull
  public final View vl1;

  /**
   * Only bind calls this, so every argument has passed a null check.
   */
  private DialogBarcodeScannerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnContinue, @NonNull TextView btnRetry, @NonNull LinearLayout buttonView,
      @NonNull TextView txtDialogMessage, @NonNull TextView txtDialogTitle,
      @NonNull View vHorizontalLine, @NonNull View vVerticalLineDialogForm, @NonNull View vl1) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnRetry = btnRetry;
    this.buttonView = buttonView;
    this.txtDialogMessage = txtDialogMessage;
    this.txtDialogTitle = txtDialogTitle;
    this.vHorizontalLine = vHorizontalLine;
    this.vVerticalLineDialogForm = vVerticalLineDialogForm;
    this.vl1 = vl1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root comes back detached and without parent-built layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached in every case so that attaching is controlled by the check below; parent,
    // if given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_barcode_scanner, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBarcodeScannerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id holds its resource id.
    int id;
    // Any failed lookup breaks out of this block to the error code after it; success returns from
    // inside.
    missingId: {
      // With btnContinue present but btnRetry absent, id is R.id.btnRetry at the break, so the
      // message names btnRetry.
      id = R.id.btnContinue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.buttonView;
      LinearLayout buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.txtDialogMessage;
      TextView txtDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogMessage == null) {
        break missingId;
      }

      id = R.id.txtDialogTitle;
      TextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      id = R.id.vHorizontalLine;
      View vHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalLine == null) {
        break missingId;
      }

      id = R.id.vVerticalLineDialogForm;
      View vVerticalLineDialogForm = ViewBindings.findChildViewById(rootView, id);
      if (vVerticalLineDialogForm == null) {
        break missingId;
      }

      id = R.id.vl1;
      View vl1 = ViewBindings.findChildViewById(rootView, id);
      if (vl1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogBarcodeScannerBinding((RelativeLayout) rootView, btnContinue, btnRetry,
          buttonView, txtDialogMessage, txtDialogTitle, vHorizontalLine, vVerticalLineDialogForm,
          vl1);
    }
    // Turns the missing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
