/*
 * Holds typed references to the views of the fra_main_two layout, one bindable click listener, and
 * static factories that inflate or bind it. The public factories obtain the default component and
 * call overloads that pass R.layout.fra_main_two to ViewDataBinding. The view fields are set once
 * through the constructor. setOnClickListener is left abstract, so a subclass decides how a new
 * listener reaches the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.widget.view.StatusBarView;

import doudou.zuan.zyhdzqwdx.R;

public abstract class FraMainTwoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final ImageView icJs;

  @NonNull
  public final ImageView icLq;

  @NonNull
  public final ImageView icPb;

  @NonNull
  public final ImageView icTs;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final TextView rl;

  @NonNull
  public final ImageView rlimg;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView text1;

  /**
   * Read back by getOnClickListener. It only changes through the subclass's setOnClickListener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores each view argument unchanged in its final field. The component, root and local field
   * count go to ViewDataBinding.
   */
  protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5, ImageView icJs, ImageView icLq, ImageView icPb, ImageView icTs,
      ImageView img1, TextView rl, ImageView rlimg, StatusBarView statusBarView, TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.icJs = icJs;
    this.icLq = icLq;
    this.icPb = icPb;
    this.icTs = icTs;
    this.img1 = img1;
    this.rl = rl;
    this.rlimg = rlimg;
    this.statusBarView = statusBarView;
    this.text1 = text1;
  }

  /**
   * Implementations store the listener and arrange for it to be applied to the layout's views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMainTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The real inflation path, through inflateInternal with the layout id and component.
    return ViewDataBinding.<FraMainTwoBinding>inflateInternal(inflater, R.layout.fra_main_two, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The four-argument form with no parent and no attachment.
    return ViewDataBinding.<FraMainTwoBinding>inflateInternal(inflater, R.layout.fra_main_two, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FraMainTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns ViewDataBinding, and the cast narrows it to this type.
    return (FraMainTwoBinding)bind(component, view, R.layout.fra_main_two);
  }
}
