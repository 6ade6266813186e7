/*
 * Keeps typed references to the six text views of the end-of-session summary, each set once at
 * construction; the owning dialog reads them so the screen can write the summary texts and wire
 * the finish button.
 */
package com.seldelix.new_tool_14.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for sleep_dialog (the end-of-session summary). No variables.
 */
public abstract class SleepDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView bcText;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final TextView finishText;

  @NonNull
  public final TextView nowTime;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView typeText;

  protected SleepDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bcText, TextView doneText, TextView finishText, TextView nowTime, TextView timeText,
      TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bcText = bcText;
    this.doneText = doneText;
    this.finishText = finishText;
    this.nowTime = nowTime;
    this.timeText = timeText;
    this.typeText = typeText;
  }
}
