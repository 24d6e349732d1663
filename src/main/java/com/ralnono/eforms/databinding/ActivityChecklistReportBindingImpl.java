/*
 * Keeps the report screen's views in step with a ChecklistViewerViewModel by observing its
 * LiveData and tracking changes in a bitmask of dirty flags. Setting the view model or calling
 * invalidateAll marks flags and requests a rebind, and each observed LiveData that changes marks
 * its own flag through onFieldChange. executeBindings then takes and clears the flags under the
 * instance lock, re-reads only the LiveData whose masks match, re-points the observers, and pushes
 * the values into the title text, the title and e-mail typefaces, the progress bar visibility and
 * the two click listeners. No binding here writes to wvFormReport.
 */
package com.ralnono.eforms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnono.eforms.BR;
import com.ralnono.eforms.R;

/**
 * Shows the title, fonts and progress of ChecklistViewerViewModel; the buttons call backButtonClick
 * and sendEmail. The view model loads the PDF into wvFormReport.
 */
public class ActivityChecklistReportBindingImpl extends ActivityChecklistReportBinding {

  /**
   * Handed to mapBindings as null, so no included sub-layout bindings are collected for this
   * layout.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view id to its slot in the bindings array, for views that are found by id rather than
   * by a binding tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // wvFormReport carries no binding expression, so it is located by its id and stored at index
    // 4, the slot the private constructor casts to PDFView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.wvFormReport, 4);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  // listeners
  private OnClickListenerImpl mChecklistReportViewModelBackButtonClickAndroidViewViewOnClickListener;
  /**
   * Both listener wrappers are created lazily on the first bind with a view model and reused
   * afterwards; only the view model they hold is swapped.
   */
  private OnClickListenerImpl1 mChecklistReportViewModelSendEmailAndroidViewViewOnClickListener;

  /**
   * The array has six slots: 0 root, 1 btnBack, 2 txtTitle, 3 btnEmail, 4 wvFormReport, 5
   * progressBar, matching the casts below.
   */
  public ActivityChecklistReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityChecklistReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 observable slots, matching the cases of onFieldChange.
    super(bindingComponent, root, 4
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[3]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (com.github.barteksc.pdfviewer.PDFView) bindings[4]
        );
    // The root RelativeLayout is kept as slot 0 but is only used to clear its tag.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The binding tags that let mapBindings find these views are cleared once the views are
    // stored; wvFormReport was found by id and is not in this list.
    this.mboundView0.setTag(null);
    this.btnBack.setTag(null);
    this.txtTitle.setTag(null);
    this.btnEmail.setTag(null);
    this.progressBar.setTag(null);
    // Stores this binding on the root view so it can be retrieved from that view later.
    setRootTag(root);
    // Forces a first full pass, so even with no view model set the title text and typefaces become
    // null, the progress bar is GONE and both buttons have no listener.
    invalidateAll();
  }

  /**
   * Replaces rather than ORs the flags with 0x20 (flag 5); every mask tested in executeBindings
   * includes 0x20, so the next pass rewrites every bound view.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  /**
   * Stays true from any flag being set until executeBindings copies and zeroes mDirtyFlags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Only BR.checklistReportViewModel is accepted; any other id returns false and changes nothing,
   * and a value of another type fails at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.checklistReportViewModel == variableId) {
      setChecklistReportViewModel((com.ralnono.eforms.viewmodel.activity.ChecklistViewerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChecklistReportViewModel(@Nullable com.ralnono.eforms.viewmodel.activity.ChecklistViewerViewModel ChecklistReportViewModel) {
    // Flag 0x10 is part of every mask in executeBindings, so a new view model, or null, re-reads
    // all four LiveData, moves every observer to the new instances and rebuilds both listeners.
    this.mChecklistReportViewModel = ChecklistReportViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.checklistReportViewModel);
    super.requestRebind();
  }

  /**
   * localFieldId is the slot number given to updateLiveDataRegistration: 0 title font, 1 e-mail
   * font, 2 title text, 3 progress visibility; unknown slots return false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeChecklistReportViewModelTxtTitleFont((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
      case 1 :
        return onChangeChecklistReportViewModelTxtEmailFont((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
      case 2 :
        return onChangeChecklistReportViewModelTitleDetails((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeChecklistReportViewModelProgressBarVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * A LiveData change arrives with fieldId BR._all and sets flag 0x1; returning true tells the
   * base class the binding is dirty so it schedules a rebind.
   */
  private boolean onChangeChecklistReportViewModelTxtTitleFont(androidx.lifecycle.LiveData<android.graphics.Typeface> ChecklistReportViewModelTxtTitleFont, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 1 sets flag 0x2, which only the 0x32 mask tests, so just the e-mail button typeface is
   * rewritten.
   */
  private boolean onChangeChecklistReportViewModelTxtEmailFont(androidx.lifecycle.LiveData<android.graphics.Typeface> ChecklistReportViewModelTxtEmailFont, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2 sets flag 0x4, tested by the 0x34 mask, which rewrites only the title text.
   */
  private boolean onChangeChecklistReportViewModelTitleDetails(androidx.lifecycle.LiveData<java.lang.String> ChecklistReportViewModelTitleDetails, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 3 sets flag 0x8, tested by the 0x38 mask, which rewrites only the progress bar
   * visibility.
   */
  private boolean onChangeChecklistReportViewModelProgressBarVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ChecklistReportViewModelProgressBarVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means a change arriving during this pass sets
    // fresh flags and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A local copy, so every read in this pass sees the same view model even if the setter runs
    // meanwhile.
    com.ralnono.eforms.viewmodel.activity.ChecklistViewerViewModel checklistReportViewModel = mChecklistReportViewModel;
    androidx.lifecycle.LiveData<android.graphics.Typeface> checklistReportViewModelTxtTitleFont = null;
    android.graphics.Typeface checklistReportViewModelTxtTitleFontGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.Typeface> checklistReportViewModelTxtEmailFont = null;
    android.graphics.Typeface checklistReportViewModelTxtEmailFontGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> checklistReportViewModelTitleDetails = null;
    java.lang.String checklistReportViewModelTitleDetailsGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> checklistReportViewModelProgressBarVisibility = null;
    java.lang.Boolean checklistReportViewModelProgressBarVisibilityGetValue = null;
    android.view.View.OnClickListener checklistReportViewModelBackButtonClickAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener checklistReportViewModelSendEmailAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3fL) != 0) {

      // Example: the title font LiveData emits, flags become 0x1; 0x1 & 0x31 is nonzero so the
      // font is read, while 0x34, 0x32, 0x38 and 0x30 give zero, so only txtTitle.setTypeface
      // runs.
      if ((dirtyFlags & 0x31L) != 0) {
        if (checklistReportViewModel != null) {
          // read checklistReportViewModel.getTxtTitleFontVal()
          checklistReportViewModelTxtTitleFont = checklistReportViewModel.getTxtTitleFontVal();
        }
        // A null LiveData (no view model or a null getter result) removes slot 0's observer;
        // otherwise the observer is moved to this LiveData. getValue may still be null, which is
        // passed on as is.
        updateLiveDataRegistration(0, checklistReportViewModelTxtTitleFont);

        if (checklistReportViewModelTxtTitleFont != null) {
          // read checklistReportViewModel.getTxtTitleFontVal().getValue()
          checklistReportViewModelTxtTitleFontGetValue = checklistReportViewModelTxtTitleFont.getValue();
        }
      }

      if ((dirtyFlags & 0x32L) != 0) {
        if (checklistReportViewModel != null) {
          // read checklistReportViewModel.getTxtEmailFontVal()
          checklistReportViewModelTxtEmailFont = checklistReportViewModel.getTxtEmailFontVal();
        }
        updateLiveDataRegistration(1, checklistReportViewModelTxtEmailFont);

        if (checklistReportViewModelTxtEmailFont != null) {
          // read checklistReportViewModel.getTxtEmailFontVal().getValue()
          checklistReportViewModelTxtEmailFontGetValue = checklistReportViewModelTxtEmailFont.getValue();
        }
      }

      if ((dirtyFlags & 0x34L) != 0) {
        if (checklistReportViewModel != null) {
          // read checklistReportViewModel.getTitleDetailsVal()
          checklistReportViewModelTitleDetails = checklistReportViewModel.getTitleDetailsVal();
        }
        updateLiveDataRegistration(2, checklistReportViewModelTitleDetails);

        if (checklistReportViewModelTitleDetails != null) {
          // read checklistReportViewModel.getTitleDetailsVal().getValue()
          checklistReportViewModelTitleDetailsGetValue = checklistReportViewModelTitleDetails.getValue();
        }
      }

      if ((dirtyFlags & 0x38L) != 0) {
        if (checklistReportViewModel != null) {
          // read checklistReportViewModel.getProgressBarVisibilityVal()
          checklistReportViewModelProgressBarVisibility = checklistReportViewModel.getProgressBarVisibilityVal();
        }
        updateLiveDataRegistration(3, checklistReportViewModelProgressBarVisibility);

        if (checklistReportViewModelProgressBarVisibility != null) {
          // read checklistReportViewModel.getProgressBarVisibilityVal().getValue()
          checklistReportViewModelProgressBarVisibilityGetValue = checklistReportViewModelProgressBarVisibility.getValue();
        }
      }
      if ((dirtyFlags & 0x30L) != 0) {
        // With a null view model both listener locals stay null, so the buttons are given no click
        // listener below.
        if (checklistReportViewModel != null) {
          // read checklistReportViewModel::backButtonClick
          checklistReportViewModelBackButtonClickAndroidViewViewOnClickListener = (((mChecklistReportViewModelBackButtonClickAndroidViewViewOnClickListener == null) ? (mChecklistReportViewModelBackButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mChecklistReportViewModelBackButtonClickAndroidViewViewOnClickListener).setValue(checklistReportViewModel));
          // read checklistReportViewModel::sendEmail
          checklistReportViewModelSendEmailAndroidViewViewOnClickListener = (((mChecklistReportViewModelSendEmailAndroidViewViewOnClickListener == null) ? (mChecklistReportViewModelSendEmailAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mChecklistReportViewModelSendEmailAndroidViewViewOnClickListener).setValue(checklistReportViewModel));
        }
      }
    }
    if ((dirtyFlags & 0x34L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, checklistReportViewModelTitleDetailsGetValue);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      this.txtTitle.setTypeface(checklistReportViewModelTxtTitleFontGetValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      this.btnEmail.setTypeface(checklistReportViewModelTxtEmailFontGetValue);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      // safeUnbox turns a null Boolean into false, so an unset value hides the bar with GONE,
      // freeing its space in the layout.
      this.progressBar.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(checklistReportViewModelProgressBarVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.GONE));
    }
    if ((dirtyFlags & 0x30L) != 0) {

      this.btnBack.setOnClickListener(checklistReportViewModelBackButtonClickAndroidViewViewOnClickListener);
      this.btnEmail.setOnClickListener(checklistReportViewModelSendEmailAndroidViewViewOnClickListener);
    }
  }
  /**
   * Forwards a click to backButtonClick on the stored view model; setValue returns null for a null
   * model so the caller sets no listener at all.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.ralnono.eforms.viewmodel.activity.ChecklistViewerViewModel value;
    public OnClickListenerImpl setValue(com.ralnono.eforms.viewmodel.activity.ChecklistViewerViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.backButtonClick(arg0); 
    }
  }
  /**
   * Same wrapper for the e-mail button, forwarding clicks to sendEmail on the stored view model.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.ralnono.eforms.viewmodel.activity.ChecklistViewerViewModel value;
    public OnClickListenerImpl1 setValue(com.ralnono.eforms.viewmodel.activity.ChecklistViewerViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.sendEmail(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): checklistReportViewModel.getTxtTitleFontVal()
      flag 1 (0x2L): checklistReportViewModel.getTxtEmailFontVal()
      flag 2 (0x4L): checklistReportViewModel.getTitleDetailsVal()
      flag 3 (0x8L): checklistReportViewModel.getProgressBarVisibilityVal()
      flag 4 (0x10L): checklistReportViewModel
      flag 5 (0x20L): null
  flag mapping end*/
}
