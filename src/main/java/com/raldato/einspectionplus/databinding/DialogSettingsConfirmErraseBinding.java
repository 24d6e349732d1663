/*
 * Binds the views of the dialog_settings_confirm_errase layout into one object: a RelativeLayout
 * root with yes and no buttons, title and message texts, a button row and three divider lines. Its
 * fields and lookup sequence match the settings-confirm dialog binding, but it reads a different
 * layout resource. The data path runs from inflate to bind to the private constructor, and the
 * finished binding exposes each view through a final field and the root through getRoot. A layout
 * lacking any of the eight IDs makes bind throw, so no binding is built with a null field.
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

public final class DialogSettingsConfirmErraseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final LinearLayout llConfirmButtons;

  @NonNull
  public final TextView txtDialogFormMessage;

  @NonNull
  public final TextView txtDialogFormTitle;

  @NonNull
  public final View vHorizontalLine;

  @NonNull
  public final View vVerticalLineDialogForm;

  @NonNull
  public final View vl1;

  private DialogSettingsConfirmErraseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnNo, @NonNull TextView btnYes, @NonNull LinearLayout llConfirmButtons,
      @NonNull TextView txtDialogFormMessage, @NonNull TextView txtDialogFormTitle,
      @NonNull View vHorizontalLine, @NonNull View vVerticalLineDialogForm, @NonNull View vl1) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.llConfirmButtons = llConfirmButtons;
    this.txtDialogFormMessage = txtDialogFormMessage;
    this.txtDialogFormTitle = txtDialogFormTitle;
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
  public static DialogSettingsConfirmErraseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that creates a detached root. This suits dialogs, where the dialog itself
    // later takes the root view as its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingsConfirmErraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but with the real parent lets the root's layout attributes
    // resolve against that parent, without the inflater returning the parent instead of the root.
    View root = inflater.inflate(R.layout.dialog_settings_confirm_errase, parent, false);
    // The attach step comes after inflation so that bind always receives the layout root. A null
    // parent combined with true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingsConfirmErraseBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each lookup assigns id first, so that at any break id names the view that could not be
      // found.
      id = R.id.btnNo;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.llConfirmButtons;
      LinearLayout llConfirmButtons = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmButtons == null) {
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

      // Only a full set of eight non-null views gets past the checks. Casting rootView assumes the
      // layout's root element is a RelativeLayout.
      return new DialogSettingsConfirmErraseBinding((RelativeLayout) rootView, btnNo, btnYes,
          llConfirmButtons, txtDialogFormMessage, txtDialogFormTitle, vHorizontalLine,
          vVerticalLineDialogForm, vl1);
    }
    // This is reached only through a break. The resource name of the failed ID, rather than the
    // raw integer, is placed in the message so the absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
