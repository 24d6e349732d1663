package com.ralnono.eforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.ralnono.eforms.R;
import com.ralnono.eforms.viewmodel.activity.ChecklistViewerViewModel;

/**
 * Base binding for the activity_checklist_report layout: a form report (PDF) with its title and an
 * e-mail button.
 */
public abstract class ActivityChecklistReportBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnEmail;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final PDFView wvFormReport;

  @Bindable
  protected ChecklistViewerViewModel mChecklistReportViewModel;

  protected ActivityChecklistReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack,
      Button btnEmail,
      ProgressBar progressBar,
      TextView txtTitle,
      PDFView wvFormReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnEmail = btnEmail;
    this.progressBar = progressBar;
    this.txtTitle = txtTitle;
    this.wvFormReport = wvFormReport;
  }

  public abstract void setChecklistReportViewModel(@Nullable ChecklistViewerViewModel checklistReportViewModel);

  @Nullable
  public ChecklistViewerViewModel getChecklistReportViewModel() {
    return mChecklistReportViewModel;
  }

  @NonNull
  public static ActivityChecklistReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use inflate(inflater, root,
   * attachToRoot) for auto inflated DataBindingComponent. If you want to pass your own instance of
   * DataBindingComponent, you can use this method.
   * <br><br>
   * <b>This method is deprecated. Use inflate(inflater, root, attachToRoot)</b>
   */
  @Deprecated
  @NonNull
  public static ActivityChecklistReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChecklistReportBinding>inflateInternal(inflater, R.layout.activity_checklist_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChecklistReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use inflate(inflater). If you want
   * to pass your own instance of DataBindingComponent, you can use this method.
   * <br><br>
   * <b>This method is deprecated. Use inflate(inflater)</b>
   */
  @Deprecated
  @NonNull
  public static ActivityChecklistReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChecklistReportBinding>inflateInternal(inflater, R.layout.activity_checklist_report, null, false, component);
  }

  public static ActivityChecklistReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use bind(view). If you want to pass
   * your own instance of DataBindingComponent, you can use this method.
   * <br><br>
   * <b>This method is deprecated. Use bind(view)</b>
   */
  @Deprecated
  public static ActivityChecklistReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChecklistReportBinding)bind(component, view, R.layout.activity_checklist_report);
  }
}
