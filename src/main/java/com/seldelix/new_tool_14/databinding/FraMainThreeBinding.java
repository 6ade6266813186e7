/*
 * Holds typed references to the views of the fra_main_three layout, one bindable click listener,
 * and static inflate and bind methods. The view fields include several ConstraintLayout and
 * TextView pairs, a FrameLayout, three Guidelines and a RecyclerView. They are set once by the
 * constructor from FraMainThreeBindingImpl. The public factories fetch the default component and
 * defer to overloads that pass R.layout.fra_main_three to ViewDataBinding. Writing the listener
 * belongs to the subclass's setOnClickListener; this class only reads it back.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.widget.view.StatusBarView;

import doudou.zuan.zyhdzqwdx.R;

public abstract class FraMainThreeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ConstraintLayout hx;

  @NonNull
  public final TextView hxText;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final RecyclerView musicRec;

  @NonNull
  public final TextView rl;

  @NonNull
  public final ImageView rlimg;

  @NonNull
  public final ConstraintLayout sm;

  @NonNull
  public final TextView smText;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final ConstraintLayout xq;

  @NonNull
  public final TextView xqText;

  @NonNull
  public final ConstraintLayout zz;

  @NonNull
  public final TextView zzText;

  /**
   * Holds the listener last given to setOnClickListener. Changing it here without the subclass
   * setter would not mark it dirty, so the views would not be updated.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each view argument is stored unchanged in the matching final field. The component, root and
   * local field count go to ViewDataBinding.
   */
  protected FraMainThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con2, FrameLayout container, Guideline guideline1, Guideline guideline2,
      Guideline guideline3, ConstraintLayout hx, TextView hxText, ImageView img1,
      RecyclerView musicRec, TextView rl, ImageView rlimg, ConstraintLayout sm, TextView smText,
      StatusBarView statusBarView, TextView text1, ConstraintLayout xq, TextView xqText,
      ConstraintLayout zz, TextView zzText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con2 = con2;
    this.container = container;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.hx = hx;
    this.hxText = hxText;
    this.img1 = img1;
    this.musicRec = musicRec;
    this.rl = rl;
    this.rlimg = rlimg;
    this.sm = sm;
    this.smText = smText;
    this.statusBarView = statusBarView;
    this.text1 = text1;
    this.xq = xq;
    this.xqText = xqText;
    this.zz = zz;
    this.zzText = zzText;
  }

  /**
   * The implementation stores the value and also flags a rebind so the clickable views receive it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMainThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation happens here, through inflateInternal with the layout id and the given component.
    return ViewDataBinding.<FraMainThreeBinding>inflateInternal(inflater, R.layout.fra_main_three, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FraMainThreeBinding>inflateInternal(inflater, R.layout.fra_main_three, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FraMainThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the base type, and the cast narrows it to this binding.
    return (FraMainThreeBinding)bind(component, view, R.layout.fra_main_three);
  }
}
