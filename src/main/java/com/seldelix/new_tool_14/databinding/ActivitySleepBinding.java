/*
 * Declares the typed view references for the activity_sleep layout and a bindable click-listener
 * property, leaving the setter and rebinding to a concrete subclass. The static inflate and bind
 * helpers fill in the default binding component. They pass it to the deprecated overloads, which
 * inflate or bind the layout through the data binding base class. The constructor only stores the
 * views it receives, so each field is set once from the subclass's bindings array.
 */
package com.seldelix.new_tool_14.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldelix.new_tool_14.widget.view.PickerView;

import doudou.zuan.zyhdzqwdx.R;

public abstract class ActivitySleepBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView icStart;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  /**
   * Holds the binding of an included layout, not a view, so its own views and listener are reached
   * through it.
   */
  @NonNull
  public final LayoutTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView minuteTv;

  @NonNull
  public final ConstraintLayout musicChange;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final ImageView musicYuan;

  @NonNull
  public final PickerView pvMinute;

  @NonNull
  public final PickerView pvSecond;

  @NonNull
  public final TextView secondTv;

  @NonNull
  public final ImageView see;

  @NonNull
  public final TextView textCj;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMou;

  @NonNull
  public final TextView tvMou2;

  @NonNull
  public final TextView tvSecond;

  /**
   * Backing value for the bindable property. It is protected so the subclass setter can store into
   * it, and the getter returns it as is, possibly null.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The remaining
   * arguments arrive already cast from the bindings array.
   */
  protected ActivitySleepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView icStart, ImageView img1, ImageView img2,
      LayoutTitleBinding includeTitle, LinearLayout llTime, TextView minuteTv,
      ConstraintLayout musicChange, TextView musicName, ImageView musicYuan, PickerView pvMinute,
      PickerView pvSecond, TextView secondTv, ImageView see, TextView textCj, TextView tvHour,
      TextView tvMinute, TextView tvMou, TextView tvMou2, TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icStart = icStart;
    this.img1 = img1;
    this.img2 = img2;
    this.includeTitle = includeTitle;
    this.llTime = llTime;
    this.minuteTv = minuteTv;
    this.musicChange = musicChange;
    this.musicName = musicName;
    this.musicYuan = musicYuan;
    this.pvMinute = pvMinute;
    this.pvSecond = pvSecond;
    this.secondTv = secondTv;
    this.see = see;
    this.textCj = textCj;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvMou = tvMou;
    this.tvMou2 = tvMou2;
    this.tvSecond = tvSecond;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind, so the listener
   * only reaches the views on the next executeBindings.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default component. With attachToRoot false the root only supplies layout parameters
   * and the view is not added to it.
   */
  @NonNull
  public static ActivitySleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree already inflated from activity_sleep, using the default component.
   */
  public static ActivitySleepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the base class which binding to build, and the generic return type
    // supplies the ActivitySleepBinding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sleep, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sleep, null, false, component);
  }

  @Deprecated
  public static ActivitySleepBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from activity_sleep, keyed by the layout
    // id.
    return (ActivitySleepBinding)bind(component, view, R.layout.activity_sleep);
  }
}
