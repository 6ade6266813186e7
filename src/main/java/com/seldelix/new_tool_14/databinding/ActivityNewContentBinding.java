/*
 * Declares typed references to the views of the activity_new_content layout and static helpers to
 * obtain them. It declares no bindable variables, so the class only stores what the subclass
 * constructor passes in. Inflate overloads go through inflateInternal with
 * R.layout.activity_new_content, and bind overloads go through ViewDataBinding.bind. The pager,
 * the tab group with its two buttons, two text inputs, a JokerCustomKeyBoradView and several plain
 * Views are all exposed as public final fields, marked non-null.
 */
package com.seldelix.new_tool_14.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.seldelix.new_tool_14.widget.view.JokerCustomKeyBoradView;
import com.viterbi.common.widget.view.StatusBarView;

import doudou.zuan.zyhdzqwdx.R;

public abstract class ActivityNewContentBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup appTabbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etNote;

  /**
   * hei1, hei2, view2 and viewKeborad are typed as plain View, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View hei1;

  @NonNull
  public final View hei2;

  /**
   * ActivityNewContentBindingImpl casts slot 15 to this class, so the view in that slot must be
   * one.
   */
  @NonNull
  public final JokerCustomKeyBoradView keyboardTemp;

  @NonNull
  public final LinearLayout llKeborad;

  @NonNull
  public final ViewPager2 pageNew;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbTwo;

  /**
   * StatusBarView comes from the com.viterbi.common library package, not from this app's own
   * widgets.
   */
  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView tvNewCancle;

  @NonNull
  public final TextView tvNoteHint;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewKeborad;

  /**
   * Parameters arrive in alphabetical field order, not layout order; ActivityNewContentBindingImpl
   * decides which slot feeds each one.
   */
  protected ActivityNewContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup appTabbar, FrameLayout container, EditText etInput, EditText etNote, View hei1,
      View hei2, JokerCustomKeyBoradView keyboardTemp, LinearLayout llKeborad,
      ViewPager2 pageNew, RadioButton rbOne, RadioButton rbTwo, StatusBarView statusBarView,
      TextView tvNewCancle, TextView tvNoteHint, View view2, View viewKeborad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTabbar = appTabbar;
    this.container = container;
    this.etInput = etInput;
    this.etNote = etNote;
    this.hei1 = hei1;
    this.hei2 = hei2;
    this.keyboardTemp = keyboardTemp;
    this.llKeborad = llKeborad;
    this.pageNew = pageNew;
    this.rbOne = rbOne;
    this.rbTwo = rbTwo;
    this.statusBarView = statusBarView;
    this.tvNewCancle = tvNewCancle;
    this.tvNoteHint = tvNoteHint;
    this.view2 = view2;
    this.viewKeborad = viewKeborad;
  }

  @NonNull
  public static ActivityNewContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewContentBinding>inflateInternal(inflater, R.layout.activity_new_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<ActivityNewContentBinding>inflateInternal(inflater, R.layout.activity_new_content, null, false, component);
  }

  public static ActivityNewContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view tree of this layout instead of inflating one.
    return (ActivityNewContentBinding)bind(component, view, R.layout.activity_new_content);
  }
}
