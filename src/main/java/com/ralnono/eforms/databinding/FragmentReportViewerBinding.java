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
import com.ralnono.eforms.viewmodel.fragment.ReportViewModel;

/**
 * Base binding for the fragment_report_viewer layout: a form report (PDF) inside the main screen,
 * with its title and an e-mail button.
 */
public abstract class FragmentReportViewerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnEmail;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final PDFView webViewReport;

  @Bindable
  protected ReportViewModel mReportViewModel;

  protected FragmentReportViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack,
      Button btnEmail,
      ProgressBar progressBar,
      TextView txtTitle,
      PDFView webViewReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnEmail = btnEmail;
    this.progressBar = progressBar;
    this.txtTitle = txtTitle;
    this.webViewReport = webViewReport;
  }

  public abstract void setReportViewModel(@Nullable ReportViewModel reportViewModel);

  @Nullable
  public ReportViewModel getReportViewModel() {
    return mReportViewModel;
  }

  @NonNull
  public static FragmentReportViewerBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentReportViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportViewerBinding>inflateInternal(inflater, R.layout.fragment_report_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportViewerBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentReportViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReportViewerBinding>inflateInternal(inflater, R.layout.fragment_report_viewer, null, false, component);
  }

  public static FragmentReportViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use bind(view). If you want to pass
   * your own instance of DataBindingComponent, you can use this method.
   * <br><br>
   * <b>This method is deprecated. Use bind(view)</b>
   */
  @Deprecated
  public static FragmentReportViewerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReportViewerBinding)bind(component, view, R.layout.fragment_report_viewer);
  }
}
