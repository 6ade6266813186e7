package com.viterbi.common.base;

import android.view.View;

/**
 * What every screen offers its presenter and its click listeners.
 */
public interface BaseView {
    /**
     * BaseActivity and BaseFragment forward every onClick here.
     */
    void onClickCallback(View view);

    void hideLoading();

    void networkstateChange(boolean connected);
}
