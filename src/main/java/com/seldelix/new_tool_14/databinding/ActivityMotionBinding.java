/*
 * Declares the typed view references and the click-listener variable for the activity_motion
 * layout, plus static helpers that inflate or bind that layout. Every inflate overload ends in
 * inflateInternal with R.layout.activity_motion and every bind overload in ViewDataBinding.bind,
 * so callers get a concrete subclass such as ActivityMotionBindingImpl, whose constructor fills
 * these fields. The listener is read through getOnClickListener and written only through the
 * abstract setter, which the subclass uses to schedule a rebind.
 */
package com.seldelix.new_tool_14.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import doudou.zuan.zyhdzqwdx.R;

public abstract class ActivityMotionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView icCll;

  @NonNull
  public final ImageView icOver;

  @NonNull
  public final ImageView icStart;

  @NonNull
  public final ImageView icStop;

  /**
   * Binding of the included title layout rather than a view; ActivityMotionBindingImpl forwards
   * the click listener and lifecycle owner to it.
   */
  @NonNull
  public final LayoutTitleBinding includeTitle;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView ys;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityMotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, Guideline guideline2, TextView icCll, ImageView icOver,
      ImageView icStart, ImageView icStop, LayoutTitleBinding includeTitle, TextView timer,
      TextView ys) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.guideline2 = guideline2;
    this.icCll = icCll;
    this.icOver = icOver;
    this.icStart = icStart;
    this.icStop = icStop;
    this.includeTitle = includeTitle;
    this.timer = timer;
    this.ys = ys;
  }

  /**
   * ActivityMotionBindingImpl stores the listener and requests a rebind, which attaches it to the
   * start, stop and over icons and to the title binding.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityMotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the component overload with no parent, so the returned root is not attached
    // to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMotionBinding>inflateInternal(inflater, R.layout.activity_motion, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMotionBinding>inflateInternal(inflater, R.layout.activity_motion, null, false, component);
  }

  public static ActivityMotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMotionBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree instead of inflating; the view must be the root of this layout.
    return (ActivityMotionBinding)bind(component, view, R.layout.activity_motion);
  }
}
