/*
 * Declares the title bar's three bound views and its three bindable values, leaving the setters
 * abstract so a concrete binding decides how a change reaches the views. The view fields are fixed
 * at construction; the listener and both strings are protected so the subclass can read them when
 * it rebinds.
 */
package com.seldelix.new_tool_14.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.layout_title: back button, title and an optional right-hand text.
 */
public abstract class LayoutTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mTitleRight;

  @Bindable
  protected String mTitleStr;

  /**
   * The views arrive already found in the inflated layout; _localFieldCount is handed to the base
   * class unchanged.
   */
  protected LayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icBack, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * The right-hand text is hidden while this is null or empty.
   */
  public abstract void setTitleRight(@Nullable String titleRight);

  public abstract void setTitleStr(@Nullable String titleStr);
}
