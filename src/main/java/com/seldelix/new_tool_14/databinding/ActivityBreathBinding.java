/*
 * Holds non-null typed references to the views of activity_breath, so screen code reaches them
 * directly, together with the @Bindable click listener. A generated subclass maps the inflated
 * tree into slots and hands each view to this constructor. It also implements setOnClickListener,
 * which stores the listener and schedules its binding onto the clickable views.
 */
package com.seldelix.new_tool_14.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seldelix.new_tool_14.widget.view.PickerView;

/**
 * Views of activity_breath: the sleep screen's views plus the breathing circle (imgHx) and its
 * 吸气/呼气 label (textHx).
 */
public abstract class ActivityBreathBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icStart;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgHx;

  /**
   * A nested binding for the layout_title include, not a View; the title's own views are reached
   * through it.
   */
  @NonNull
  public final LayoutTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ConstraintLayout musicChange;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final PickerView pvMinute;

  @NonNull
  public final PickerView pvSecond;

  @NonNull
  public final TextView textHx;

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
   * Read by the subclass when it binds; assign it through setOnClickListener so the change is
   * flagged and a rebind is requested, since writing the field alone does not reach the views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Only stores the views it is given and performs no lookups, so each argument must already come
   * from the mapped layout.
   */
  protected ActivityBreathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icStart, ImageView img1, ImageView img2, ImageView imgHx,
      LayoutTitleBinding includeTitle, LinearLayout llTime, ConstraintLayout musicChange,
      TextView musicName, PickerView pvMinute, PickerView pvSecond, TextView textHx,
      TextView tvHour, TextView tvMinute, TextView tvMou, TextView tvMou2, TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icStart = icStart;
    this.img1 = img1;
    this.img2 = img2;
    this.imgHx = imgHx;
    this.includeTitle = includeTitle;
    this.llTime = llTime;
    this.musicChange = musicChange;
    this.musicName = musicName;
    this.pvMinute = pvMinute;
    this.pvSecond = pvSecond;
    this.textHx = textHx;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvMou = tvMou;
    this.tvMou2 = tvMou2;
    this.tvSecond = tvSecond;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
