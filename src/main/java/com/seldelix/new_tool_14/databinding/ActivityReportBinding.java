/*
 * Declares typed references for the activity_report layout: a back icon, a pager with a two-button
 * tab group, a status bar view and a plain View, plus a bindable click listener. Static inflate
 * overloads route to inflateInternal with R.layout.activity_report, and bind overloads route to
 * ViewDataBinding.bind, each returning a subclass instance. The listener is read through
 * getOnClickListener and set only through the abstract setOnClickListener that a subclass
 * provides, so this class itself never wires it to a view.
 */
package com.seldelix.new_tool_14.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.viterbi.common.widget.view.StatusBarView;

import doudou.zuan.zyhdzqwdx.R;

public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup appTabbar;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ViewPager2 pageNew;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final View view2;

  /**
   * Protected so that only subclass setters write it; stays null until set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters follow alphabetical field order; the subclass decides which inflated view goes into
   * each.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup appTabbar, ImageView icBack, ViewPager2 pageNew, RadioButton rbOne,
      RadioButton rbTwo, StatusBarView statusBarView, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTabbar = appTabbar;
    this.icBack = icBack;
    this.pageNew = pageNew;
    this.rbOne = rbOne;
    this.rbTwo = rbTwo;
    this.statusBarView = statusBarView;
    this.view2 = view2;
  }

  /**
   * A subclass supplies the storage and any view wiring for the listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view tree of this layout instead of inflating a new one.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
