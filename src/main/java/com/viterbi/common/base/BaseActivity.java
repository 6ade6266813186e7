/*
 * A screen calls setDataBindingLayout after super.onCreate; from then on binding and mContext are
 * set, and presenter is set only after createPresenter. Setting the activity itself as a view's
 * click listener routes the click to the subclass's onClickCallback. skipAct starts other screens,
 * with or without extras.
 */
package com.viterbi.common.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of every screen: binds the layout, then runs initView and bindEvent; clicks go to onClickCallback.
 */
public abstract class BaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity
        implements BaseView, View.OnClickListener {
    protected B binding;
    protected P presenter;
    protected Activity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here, so mContext is null until onCreate runs.
        mContext = this;
    }

    protected void setDataBindingLayout(int layoutId) {
        // The binding is assigned first, so initView and bindEvent can already reach the layout's
        // views through it.
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    public abstract void initView();

    public abstract void bindEvent();

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public void skipAct(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void skipAct(Class<?> clz, Bundle bundle) {
        // The bundle's entries become the new screen's intent extras.
        startActivity(new Intent(this, clz).putExtras(bundle));
    }

    /** No screen of this app shows a loading dialog, so there is none to hide. */
    public void hideLoadingDialog() {
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void networkstateChange(boolean connected) {
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }
}
