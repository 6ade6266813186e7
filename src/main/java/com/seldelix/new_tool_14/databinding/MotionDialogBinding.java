/*
 * Holds typed references to the workout summary's four text views, each found once when the layout
 * is bound and fixed for the binding's life; the owner reads them to fill in the summary.
 */
package com.seldelix.new_tool_14.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.motion_dialog, the workout summary. It has no variables.
 */
public abstract class MotionDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView finishText;

  @NonNull
  public final TextView nowTime;

  @NonNull
  public final TextView xhText;

  @NonNull
  public final TextView ysTimeText;

  protected MotionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView finishText, TextView nowTime, TextView xhText, TextView ysTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishText = finishText;
    this.nowTime = nowTime;
    this.xhText = xhText;
    this.ysTimeText = ysTimeText;
  }
}
