/*
 * Binds the report viewer layout to ReportViewModel. Four LiveData values drive the title text,
 * the title font, the e-mail button font and the progress bar's visibility. The back and e-mail
 * buttons get click listeners that forward to the view model. Each LiveData has its own observer
 * slot and dirty bit (0x1 to 0x8), the view model is bit 0x10, and a full invalidate is 0x20.
 * Setters and LiveData callbacks only set bits and request a rebind. executeBindings then reads
 * just the flagged values and pushes them into the views that depend on them.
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
 * Shows the title, fonts and progress of ReportViewModel; the buttons call backButtonClick and
 * sendEmail. The view model loads the PDF into webViewReport.
 */
public class FragmentReportViewerBindingImpl extends FragmentReportViewerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the PDF view is looked up by id, at index 4; no binding expression writes to it, and it
    // is reached only through the webViewReport field.
    sViewsWithIds.put(R.id.webViewReport, 4);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  // listeners
  private OnClickListenerImpl mReportViewModelBackButtonClickAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mReportViewModelSendEmailAndroidViewViewOnClickListener;

  public FragmentReportViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six views fill the bindings array: root 0, back button 1, title 2, e-mail button 3, PDF view
    // 4, progress bar 5, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentReportViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 observable slots, matching the cases of onFieldChange.
    super(bindingComponent, root, 4
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[3]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (com.github.barteksc.pdfviewer.PDFView) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.btnBack.setTag(null);
    this.txtTitle.setTag(null);
    this.btnEmail.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    // Sets the 0x20 bit so the first rebind takes every branch, registers all four LiveData slots
    // and installs the listeners, even before a view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x20 is enough, because every mask in executeBindings (0x31, 0x32, 0x34, 0x38,
        // 0x30, 0x3f) includes it.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.reportViewModel == variableId) {
      setReportViewModel((com.ralnono.eforms.viewmodel.fragment.ReportViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setReportViewModel(@Nullable com.ralnono.eforms.viewmodel.fragment.ReportViewModel ReportViewModel) {
    this.mReportViewModel = ReportViewModel;
    synchronized(this) {
      // Bit 0x10 is also in every mask, so a new view model re-reads all four LiveData values and
      // rebuilds both listeners. With a null view model every value reads as null, safeUnbox turns
      // the null Boolean into false, which hides the progress bar, and both listeners become null.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.reportViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateLiveDataRegistration: 0 title font, 1 e-mail
    // font, 2 title text, 3 progress visibility.
    switch (localFieldId) {
      case 0 :
        return onChangeReportViewModelTxtTitleFont((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
      case 1 :
        return onChangeReportViewModelTxtEmailFont((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
      case 2 :
        return onChangeReportViewModelTitleDetails((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeReportViewModelProgressBarVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeReportViewModelTxtTitleFont(androidx.lifecycle.LiveData<android.graphics.Typeface> ReportViewModelTxtTitleFont, int fieldId) {
    // Only a whole-value change (BR._all) sets the bit; any other field id returns false and
    // requests no rebind. The three handlers below follow the same rule for their own bits.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeReportViewModelTxtEmailFont(androidx.lifecycle.LiveData<android.graphics.Typeface> ReportViewModelTxtEmailFont, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeReportViewModelTitleDetails(androidx.lifecycle.LiveData<java.lang.String> ReportViewModelTitleDetails, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeReportViewModelProgressBarVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ReportViewModelProgressBarVisibility, int fieldId) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralnono.eforms.viewmodel.fragment.ReportViewModel reportViewModel = mReportViewModel;
    androidx.lifecycle.LiveData<android.graphics.Typeface> reportViewModelTxtTitleFont = null;
    android.graphics.Typeface reportViewModelTxtTitleFontGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.Typeface> reportViewModelTxtEmailFont = null;
    android.graphics.Typeface reportViewModelTxtEmailFontGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> reportViewModelTitleDetails = null;
    java.lang.String reportViewModelTitleDetailsGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> reportViewModelProgressBarVisibility = null;
    java.lang.Boolean reportViewModelProgressBarVisibilityGetValue = null;
    android.view.View.OnClickListener reportViewModelBackButtonClickAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener reportViewModelSendEmailAndroidViewViewOnClickListener = null;

    // 0x3f is the union of all six bits, so a pass with no bits set skips every read.
    if ((dirtyFlags & 0x3fL) != 0) {

      // Runs for bit 0x1, the view model bit 0x10 or the all bit 0x20. Example: if only the title
      // text LiveData fires, the flags are 0x4; 0x4 & 0x31 is 0, so the title font is neither
      // re-read nor re-applied, and only the 0x34 branches run.
      if ((dirtyFlags & 0x31L) != 0) {
        if (reportViewModel != null) {
          // read reportViewModel.getTxtTitleFontVal()
          reportViewModelTxtTitleFont = reportViewModel.getTxtTitleFontVal();
        }
        // Runs even when the LiveData is null, so slot 0 always follows whatever the current view
        // model returns.
        updateLiveDataRegistration(0, reportViewModelTxtTitleFont);

        if (reportViewModelTxtTitleFont != null) {
          // read reportViewModel.getTxtTitleFontVal().getValue()
          reportViewModelTxtTitleFontGetValue = reportViewModelTxtTitleFont.getValue();
        }
      }

      if ((dirtyFlags & 0x32L) != 0) {
        if (reportViewModel != null) {
          // read reportViewModel.getTxtEmailFontVal()
          reportViewModelTxtEmailFont = reportViewModel.getTxtEmailFontVal();
        }
        updateLiveDataRegistration(1, reportViewModelTxtEmailFont);

        if (reportViewModelTxtEmailFont != null) {
          // read reportViewModel.getTxtEmailFontVal().getValue()
          reportViewModelTxtEmailFontGetValue = reportViewModelTxtEmailFont.getValue();
        }
      }

      if ((dirtyFlags & 0x34L) != 0) {
        if (reportViewModel != null) {
          // read reportViewModel.getTitleDetailsVal()
          reportViewModelTitleDetails = reportViewModel.getTitleDetailsVal();
        }
        updateLiveDataRegistration(2, reportViewModelTitleDetails);

        if (reportViewModelTitleDetails != null) {
          // read reportViewModel.getTitleDetailsVal().getValue()
          reportViewModelTitleDetailsGetValue = reportViewModelTitleDetails.getValue();
        }
      }

      if ((dirtyFlags & 0x38L) != 0) {
        if (reportViewModel != null) {
          // read reportViewModel.getProgressBarVisibilityVal()
          reportViewModelProgressBarVisibility = reportViewModel.getProgressBarVisibilityVal();
        }
        updateLiveDataRegistration(3, reportViewModelProgressBarVisibility);

        if (reportViewModelProgressBarVisibility != null) {
          // read reportViewModel.getProgressBarVisibilityVal().getValue()
          reportViewModelProgressBarVisibilityGetValue = reportViewModelProgressBarVisibility.getValue();
        }
      }
      // Listeners change only with the view model (0x10) or a full invalidate (0x20), never when a
      // LiveData value changes.
      if ((dirtyFlags & 0x30L) != 0) {
        // Each listener object is created once and then reused; setValue points it at the current
        // view model.
        if (reportViewModel != null) {
          // read reportViewModel::backButtonClick
          reportViewModelBackButtonClickAndroidViewViewOnClickListener = (((mReportViewModelBackButtonClickAndroidViewViewOnClickListener == null) ? (mReportViewModelBackButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mReportViewModelBackButtonClickAndroidViewViewOnClickListener).setValue(reportViewModel));
          // read reportViewModel::sendEmail
          reportViewModelSendEmailAndroidViewViewOnClickListener = (((mReportViewModelSendEmailAndroidViewViewOnClickListener == null) ? (mReportViewModelSendEmailAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mReportViewModelSendEmailAndroidViewViewOnClickListener).setValue(reportViewModel));
        }
      }
    }
    if ((dirtyFlags & 0x34L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, reportViewModelTitleDetailsGetValue);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      this.txtTitle.setTypeface(reportViewModelTxtTitleFontGetValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      this.btnEmail.setTypeface(reportViewModelTxtEmailFontGetValue);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      // A null or false value gives GONE, so the bar takes no layout space; only true makes it
      // VISIBLE.
      this.progressBar.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(reportViewModelProgressBarVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.GONE));
    }
    if ((dirtyFlags & 0x30L) != 0) {

      // Both listeners are null when the view model is null, because setValue then returns null,
      // and this clears any earlier click handlers.
      this.btnBack.setOnClickListener(reportViewModelBackButtonClickAndroidViewViewOnClickListener);
      this.btnEmail.setOnClickListener(reportViewModelSendEmailAndroidViewViewOnClickListener);
    }
  }
  /**
   * Forwards back-button clicks to the view model last passed to setValue; it is only installed on
   * a view when that value is non-null.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.ralnono.eforms.viewmodel.fragment.ReportViewModel value;
    public OnClickListenerImpl setValue(com.ralnono.eforms.viewmodel.fragment.ReportViewModel value) {
      this.value = value;
      // Returning null for a null view model lets the caller install no listener rather than one
      // that would dereference null on click.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.backButtonClick(arg0); 
    }
  }
  /**
   * Same pattern as OnClickListenerImpl, but forwards clicks to sendEmail.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.ralnono.eforms.viewmodel.fragment.ReportViewModel value;
    public OnClickListenerImpl1 setValue(com.ralnono.eforms.viewmodel.fragment.ReportViewModel value) {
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
      flag 0 (0x1L): reportViewModel.getTxtTitleFontVal()
      flag 1 (0x2L): reportViewModel.getTxtEmailFontVal()
      flag 2 (0x4L): reportViewModel.getTitleDetailsVal()
      flag 3 (0x8L): reportViewModel.getProgressBarVisibilityVal()
      flag 4 (0x10L): reportViewModel
      flag 5 (0x20L): null
  flag mapping end*/
}
