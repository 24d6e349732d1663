/*
 * Binds the dialog_add_equipment layout to typed references for its sixteen required child views,
 * so callers reach them without repeated lookups. Both inflate overloads build the view tree and
 * pass its root to bind, which looks up every child by id and builds an instance through the
 * private constructor only when all of them are present. If one is absent, binding stops with a
 * NullPointerException naming that id, so a layout edit that drops or renames one of these ids
 * fails at bind time rather than at first use. The root must be a LinearLayout, because bind casts
 * it to one.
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

/**
 * Holds the root plus one final field per required child; all are set once in the constructor, so
 * an instance stays tied to the single view tree it was bound from.
 */
public final class DialogAddEquipmentBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is non-null by construction, since bind creates an instance only after every
   * lookup has succeeded.
   */
  @NonNull
  public final LinearLayout buttonView;

  @NonNull
  public final TextView customerUnit;

  @NonNull
  public final TextView customerValue;

  @NonNull
  public final TextView equipmentAddedTxt;

  @NonNull
  public final TextView equipmentTypeTxt;

  @NonNull
  public final TextView equipmentTypeTxtValue;

  @NonNull
  public final TextView modelTxt;

  @NonNull
  public final TextView modelTxtValue;

  @NonNull
  public final TextView noBtn;

  @NonNull
  public final TextView performActivity;

  @NonNull
  public final TextView serialTxt;

  @NonNull
  public final TextView serialTxtValue;

  @NonNull
  public final TextView unitNoTxt;

  @NonNull
  public final TextView unitNoTxtValue;

  /**
   * Typed only as View, so widget-specific methods on it need a cast by the caller.
   */
  @NonNull
  public final View vVerticalLineDialogForm;

  @NonNull
  public final TextView yesBtn;

  /**
   * Private so that bind is the only way to create an instance, which means every argument has
   * already been checked for null.
   */
  private DialogAddEquipmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonView, @NonNull TextView customerUnit,
      @NonNull TextView customerValue, @NonNull TextView equipmentAddedTxt,
      @NonNull TextView equipmentTypeTxt, @NonNull TextView equipmentTypeTxtValue,
      @NonNull TextView modelTxt, @NonNull TextView modelTxtValue, @NonNull TextView noBtn,
      @NonNull TextView performActivity, @NonNull TextView serialTxt,
      @NonNull TextView serialTxtValue, @NonNull TextView unitNoTxt,
      @NonNull TextView unitNoTxtValue, @NonNull View vVerticalLineDialogForm,
      @NonNull TextView yesBtn) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.customerUnit = customerUnit;
    this.customerValue = customerValue;
    this.equipmentAddedTxt = equipmentAddedTxt;
    this.equipmentTypeTxt = equipmentTypeTxt;
    this.equipmentTypeTxtValue = equipmentTypeTxtValue;
    this.modelTxt = modelTxt;
    this.modelTxtValue = modelTxtValue;
    this.noBtn = noBtn;
    this.performActivity = performActivity;
    this.serialTxt = serialTxt;
    this.serialTxtValue = serialTxtValue;
    this.unitNoTxt = unitNoTxt;
    this.unitNoTxtValue = unitNoTxtValue;
    this.vVerticalLineDialogForm = vVerticalLineDialogForm;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast and stored, the view to attach when the layout is
    // shown.
    return rootView;
  }

  @NonNull
  public static DialogAddEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes from the XML are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's root itself; a
    // non-null parent still supplies layout params for that root, and attaching is done in the
    // next step instead.
    View root = inflater.inflate(R.layout.dialog_add_equipment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run against the inflated root, not the parent, so attaching does not change which
    // views are found.
    return bind(root);
  }

  @NonNull
  public static DialogAddEquipmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id holds its resource id.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path;
    // the block's last statement returns, so it cannot fall through on success.
    missingId: {
      // Lookup order decides which id is reported: if customerUnit and modelTxt were both absent,
      // id would still be R.id.customerUnit at the break, because checking stops at the first
      // miss.
      id = R.id.buttonView;
      // The lookup method is generic, so the result is cast on assignment to the declared type; a
      // view of an unrelated class under this id throws ClassCastException here.
      LinearLayout buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.customerUnit;
      TextView customerUnit = ViewBindings.findChildViewById(rootView, id);
      if (customerUnit == null) {
        break missingId;
      }

      id = R.id.customerValue;
      TextView customerValue = ViewBindings.findChildViewById(rootView, id);
      if (customerValue == null) {
        break missingId;
      }

      id = R.id.equipmentAddedTxt;
      TextView equipmentAddedTxt = ViewBindings.findChildViewById(rootView, id);
      if (equipmentAddedTxt == null) {
        break missingId;
      }

      id = R.id.equipmentTypeTxt;
      TextView equipmentTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (equipmentTypeTxt == null) {
        break missingId;
      }

      id = R.id.equipmentTypeTxtValue;
      TextView equipmentTypeTxtValue = ViewBindings.findChildViewById(rootView, id);
      if (equipmentTypeTxtValue == null) {
        break missingId;
      }

      id = R.id.modelTxt;
      TextView modelTxt = ViewBindings.findChildViewById(rootView, id);
      if (modelTxt == null) {
        break missingId;
      }

      id = R.id.modelTxtValue;
      TextView modelTxtValue = ViewBindings.findChildViewById(rootView, id);
      if (modelTxtValue == null) {
        break missingId;
      }

      id = R.id.noBtn;
      TextView noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.performActivity;
      TextView performActivity = ViewBindings.findChildViewById(rootView, id);
      if (performActivity == null) {
        break missingId;
      }

      id = R.id.serialTxt;
      TextView serialTxt = ViewBindings.findChildViewById(rootView, id);
      if (serialTxt == null) {
        break missingId;
      }

      id = R.id.serialTxtValue;
      TextView serialTxtValue = ViewBindings.findChildViewById(rootView, id);
      if (serialTxtValue == null) {
        break missingId;
      }

      id = R.id.unitNoTxt;
      TextView unitNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (unitNoTxt == null) {
        break missingId;
      }

      id = R.id.unitNoTxtValue;
      TextView unitNoTxtValue = ViewBindings.findChildViewById(rootView, id);
      if (unitNoTxtValue == null) {
        break missingId;
      }

      id = R.id.vVerticalLineDialogForm;
      View vVerticalLineDialogForm = ViewBindings.findChildViewById(rootView, id);
      if (vVerticalLineDialogForm == null) {
        break missingId;
      }

      id = R.id.yesBtn;
      TextView yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root class throws
      // ClassCastException even after all sixteen children were found.
      return new DialogAddEquipmentBinding((LinearLayout) rootView, buttonView, customerUnit,
          customerValue, equipmentAddedTxt, equipmentTypeTxt, equipmentTypeTxtValue, modelTxt,
          modelTxtValue, noBtn, performActivity, serialTxt, serialTxtValue, unitNoTxt,
          unitNoTxtValue, vVerticalLineDialogForm, yesBtn);
    }
    // Reached only through a break, so id is the first missing child's id; getResourceName turns
    // it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
