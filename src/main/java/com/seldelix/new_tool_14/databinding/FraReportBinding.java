/*
 * Holds non-null typed references to the report layout's chart, texts, list and arrow, plus the
 * @Bindable click listener. A generated subclass fills them from the mapped layout and implements
 * setOnClickListener.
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

import com.github.mikephil.charting.charts.LineChart;

/**
 * Abstract binding for R.layout.fra_report, shared by the month and year reports. The listener goes
 * to the period label rl and its arrow rlimg.
 */
public abstract class FraReportBinding extends ViewDataBinding {
  @NonNull
  public final LineChart mvDetailLineChart;

  @NonNull
  public final TextView pjz;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView rl;

  @NonNull
  public final ImageView rlimg;

  @NonNull
  public final TextView zzc;

  /**
   * Read by the subclass when binding; write it through setOnClickListener so the change is
   * flagged and applied.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores the views it is handed without looking anything up.
   */
  protected FraReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart mvDetailLineChart, TextView pjz, RecyclerView recycler, TextView rl,
      ImageView rlimg, TextView zzc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mvDetailLineChart = mvDetailLineChart;
    this.pjz = pjz;
    this.recycler = recycler;
    this.rl = rl;
    this.rlimg = rlimg;
    this.zzc = zzc;
  }

  /**
   * Implemented by the subclass, which stores the listener, flags it and requests a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
