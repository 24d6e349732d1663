/*
 * Binds the dialog_confirmation_cycle_count layout, rooted at a RelativeLayout, to typed
 * references for its nine required children. The inflate overloads create the tree and hand its
 * root to bind, which searches for each child by id and calls the private constructor only once
 * every one is found. A missing child raises a NullPointerException naming its id, so a returned
 * binding never holds a null field.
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

/**
 * Root plus nine final child fields, each set once from one successful bind.
 */
public final class DialogConfirmationCycleCountBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnView;

  @NonNull
  public final TextView formContent;

  @NonNull
  public final TextView formTitle;

  @NonNull
  public final ImageView imgvClose;

  @NonNull
  public final ImageView imgvIcon;

  @NonNull
  public final TextView no;

  /**
   * A RelativeLayout found by id below the root, separate from rootView even though both share the
   * same class.
   */
  @NonNull
  public final RelativeLayout rlMainPopup;

  /**
   * Plain View type, so only View methods are available without a cast.
   */
  @NonNull
  public final View vVerticalLineDialogForm;

  @NonNull
  public final TextView yes;

  /**
   * Private so that every instance comes from bind and every argument has been null-checked.
   */
  private DialogConfirmationCycleCountBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnView, @NonNull TextView formContent, @NonNull TextView formTitle,
      @NonNull ImageView imgvClose, @NonNull ImageView imgvIcon, @NonNull TextView no,
      @NonNull RelativeLayout rlMainPopup, @NonNull View vVerticalLineDialogForm,
      @NonNull TextView yes) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.formContent = formContent;
    this.formTitle = formTitle;
    this.imgvClose = imgvClose;
    this.imgvIcon = imgvIcon;
    this.no = no;
    this.rlMainPopup = rlMainPopup;
    this.vVerticalLineDialogForm = vVerticalLineDialogForm;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationCycleCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no parent-built layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationCycleCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; parent, when given, only provides layout params, and the
    // check below does the attaching.
    View root = inflater.inflate(R.layout.dialog_confirmation_cycle_count, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationCycleCountBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id holds its resource id.
    int id;
    // A failed lookup jumps out of this block to the error code; full success returns from inside
    // it.
    missingId: {
      // With btnView found but formContent missing, id is R.id.formContent when the break runs,
      // and that id is the one reported.
      id = R.id.btnView;
      LinearLayout btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.formContent;
      TextView formContent = ViewBindings.findChildViewById(rootView, id);
      if (formContent == null) {
        break missingId;
      }

      id = R.id.formTitle;
      TextView formTitle = ViewBindings.findChildViewById(rootView, id);
      if (formTitle == null) {
        break missingId;
      }

      id = R.id.imgvClose;
      ImageView imgvClose = ViewBindings.findChildViewById(rootView, id);
      if (imgvClose == null) {
        break missingId;
      }

      id = R.id.imgvIcon;
      ImageView imgvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgvIcon == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.rlMainPopup;
      // This lookup needs a RelativeLayout under rlMainPopup; a view of an unrelated class there
      // throws ClassCastException on assignment.
      RelativeLayout rlMainPopup = ViewBindings.findChildViewById(rootView, id);
      if (rlMainPopup == null) {
        break missingId;
      }

      id = R.id.vVerticalLineDialogForm;
      View vVerticalLineDialogForm = ViewBindings.findChildViewById(rootView, id);
      if (vVerticalLineDialogForm == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups succeed.
      return new DialogConfirmationCycleCountBinding((RelativeLayout) rootView, btnView,
          formContent, formTitle, imgvClose, imgvIcon, no, rlMainPopup, vVerticalLineDialogForm,
          yes);
    }
    // Reached only by a break, so id is the first missing child's id; getResourceName gives the
    // package:type/entry form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
