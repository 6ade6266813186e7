/*
 * Holds non-null typed references to the ledger screen's views and its @Bindable click listener. A
 * generated subclass fills the fields from the mapped layout and implements the setter that flags
 * and applies the listener.
 */
package com.seldelix.new_tool_14.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed view references for activity_ledger, plus the click listener for back, month and add.
 */
public abstract class ActivityLedgerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView rl;

  @NonNull
  public final TextView zwtit;

  /**
   * Change it through setOnClickListener; the subclass re-applies it to the views only after that
   * setter flags it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityLedgerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icBack, ImageView ivAdd, RecyclerView recycler, TextView rl, TextView zwtit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.ivAdd = ivAdd;
    this.recycler = recycler;
    this.rl = rl;
    this.zwtit = zwtit;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
