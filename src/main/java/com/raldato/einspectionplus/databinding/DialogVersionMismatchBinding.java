/*
 * Wraps the dialog_version_mismatch layout, a RelativeLayout root holding an alert image plus
 * title and message texts, in typed fields. inflate builds the tree and calls bind; bind finds the
 * three children and constructs the binding, or throws if one is absent. The dialog has no button
 * views, so callers only set texts and the image and show getRoot.
 */
package com.raldato.einspectionplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldato.einspectionplus.R;

public final class DialogVersionMismatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgAlert;

  @NonNull
  public final TextView txtDialogFormMessage;

  @NonNull
  public final TextView txtDialogFormTitle;

  private DialogVersionMismatchBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgAlert, @NonNull TextView txtDialogFormMessage,
      @NonNull TextView txtDialogFormTitle) {
    this.rootView = rootView;
    this.imgAlert = imgAlert;
    this.txtDialogFormMessage = txtDialogFormMessage;
    this.txtDialogFormTitle = txtDialogFormTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionMismatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionMismatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the result is this layout's root even when a parent is given,
    // while the parent still shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_version_mismatch, parent, false);
    if (attachToParent) {
      // Attaching happens by hand and requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionMismatchBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imgAlert;
      AppCompatImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.txtDialogFormMessage;
      TextView txtDialogFormMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogFormMessage == null) {
        break missingId;
      }

      id = R.id.txtDialogFormTitle;
      TextView txtDialogFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogFormTitle == null) {
        break missingId;
      }

      // All three lookups succeeded. The cast needs the layout root to be a RelativeLayout, or it
      // throws ClassCastException.
      return new DialogVersionMismatchBinding((RelativeLayout) rootView, imgAlert,
          txtDialogFormMessage, txtDialogFormTitle);
    }
    // id keeps the last ID tried, which is the one whose lookup returned null, and its resource
    // name is reported in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
