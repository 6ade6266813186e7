/*
 * Holds typed references to the views of the fra_main_one layout, one bindable click listener, and
 * static methods that inflate or bind that layout. Each public factory fetches
 * DataBindingUtil.getDefaultComponent() and hands off to a component-taking overload, which passes
 * R.layout.fra_main_one to ViewDataBinding. The view fields are filled once through the
 * constructor by the concrete subclass FraMainOneBindingImpl. That subclass also implements
 * setOnClickListener, so this class only reads the listener back through its getter.
 */
package com.seldelix.new_tool_14.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.viterbi.common.widget.view.StatusBarView;

import doudou.zuan.zyhdzqwdx.R;

public abstract class FraMainOneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final DrawerLayout drawLayout;

  @NonNull
  public final TextView gy;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCh;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView rl;

  @NonNull
  public final ImageView rlimg;

  @NonNull
  public final TextView shengyuNum;

  @NonNull
  public final ImageView srimg;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView ysr;

  @NonNull
  public final TextView ysrNum;

  @NonNull
  public final TextView yzc;

  @NonNull
  public final TextView yzcNum;

  @NonNull
  public final ImageView zcimg;

  @NonNull
  public final TextView zwtit;

  /**
   * Holds the listener last passed to setOnClickListener. The subclass writes it and then flags it
   * dirty and schedules a rebind. Assigning the field directly would not by itself push the new
   * value onto the views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each view argument is stored unchanged in the final field of the same name. The component,
   * root and _localFieldCount go to ViewDataBinding.
   */
  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con1, DrawerLayout drawLayout, TextView gy, ImageView ivAdd, ImageView ivCh,
      NavigationView navView, RecyclerView recycler, TextView rl, ImageView rlimg,
      TextView shengyuNum, ImageView srimg, StatusBarView statusBarView, TextView text1,
      TextView ysr, TextView ysrNum, TextView yzc, TextView yzcNum, ImageView zcimg,
      TextView zwtit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con1 = con1;
    this.drawLayout = drawLayout;
    this.gy = gy;
    this.ivAdd = ivAdd;
    this.ivCh = ivCh;
    this.navView = navView;
    this.recycler = recycler;
    this.rl = rl;
    this.rlimg = rlimg;
    this.shengyuNum = shengyuNum;
    this.srimg = srimg;
    this.statusBarView = statusBarView;
    this.text1 = text1;
    this.ysr = ysr;
    this.ysrNum = ysrNum;
    this.yzc = yzc;
    this.yzcNum = yzcNum;
    this.zcimg = zcimg;
    this.zwtit = zwtit;
  }

  /**
   * Abstract so the implementation can also mark the listener dirty and request a rebind, not just
   * store it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMainOneBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The real inflation path: the layout id and component go to inflateInternal, and the generic
    // argument types the result as this binding.
    return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with root null and attachToRoot false.
    return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FraMainOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding for the given layout id; the cast narrows it to
    // this type.
    return (FraMainOneBinding)bind(component, view, R.layout.fra_main_one);
  }
}
