/*
 * Wraps an inflated intro layout, exposing its pager, dots indicator and bottom button row as
 * fields and holding the IntroActivityViewModel the layout reads. Callers get an instance from the
 * static inflate overloads, which inflate R.layout.activity_intro, or from bind, which attaches to
 * a view already inflated from that layout. The overloads without a component pass
 * DataBindingUtil's default component on to the ones that take it. A concrete subclass must supply
 * the view model setter, and the getter only reads the protected field.
 */
package com.raldato.einspectionplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.raldato.einspectionplus.R;
import com.raldato.einspectionplus.viewmodel.activity.IntroActivityViewModel;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Binding for R.layout.activity_intro: the intro pages, their dots and the two bottom buttons.
 */
public abstract class ActivityIntroBinding extends ViewDataBinding {
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final LinearLayout llBottomButtons;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected IntroActivityViewModel mIntroActivityViewModel;

  protected ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount, DotsIndicator dotsIndicator, LinearLayout llBottomButtons, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.llBottomButtons = llBottomButtons;
    this.viewpager = viewpager;
  }

  /**
   * Abstract, so the concrete binding decides how storing the model refreshes the bound views.
   */
  public abstract void setIntroActivityViewModel(@Nullable IntroActivityViewModel introActivityViewModel);

  @Nullable
  public IntroActivityViewModel getIntroActivityViewModel() {
    return mIntroActivityViewModel;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters to the inflated view.
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false inflates the layout unattached, with no parent layout parameters.
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, null, false, component);
  }

  public static ActivityIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout inflated from activity_intro for the cast to hold.
    return (ActivityIntroBinding)bind(component, view, R.layout.activity_intro);
  }
}
