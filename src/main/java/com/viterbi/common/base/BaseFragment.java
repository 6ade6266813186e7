/*
 * The fragment lifecycle drives this class: onAttach stores the host activity. onCreateView then
 * builds the binding, lets the subclass set up views and listeners, and returns the bound root as
 * the fragment's view. Clicks on views that use the fragment as their listener go to
 * onClickCallback, and skipAct starts screens from the stored activity.
 */
package com.viterbi.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Base of every page: inflates onSetLayoutId through data binding, then runs initView and bindEvent.
 */
public abstract class BaseFragment<B extends ViewDataBinding, P extends BasePresenter> extends Fragment
        implements BaseView, View.OnClickListener {
    protected B binding;
    protected P presenter;
    protected Activity mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored at attach time, before onCreateView, so skipAct and subclasses have the activity
        // whenever the view exists.
        mContext = requireActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, onSetLayoutId(), container, false);
        initView();
        bindEvent();
        return binding.getRoot();
    }

    /**
     * Must name a data-binding layout, since its root is taken from the binding.
     */
    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public void skipAct(Class<?> clz) {
        startActivity(new Intent(mContext, clz));
    }

    public void skipAct(Class<?> clz, Bundle bundle) {
        startActivity(new Intent(mContext, clz).putExtras(bundle));
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void networkstateChange(boolean connected) {
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }
}
