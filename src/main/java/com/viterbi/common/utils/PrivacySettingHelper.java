package com.viterbi.common.utils;

import android.app.Activity;
import android.app.AlertDialog;

import com.viterbi.common.base.VTBApplication;

/**
 * Personal-information authorisation settings: lets the user withdraw the consent given at
 * launch. Without consent the app does not run, so withdrawing closes it and the next launch
 * asks again.
 */
public class PrivacySettingHelper {
    private final Activity activity;

    public PrivacySettingHelper(Activity activity) {
        this.activity = activity;
    }

    public void showSettings() {
        new AlertDialog.Builder(activity)
                .setTitle("个人信息使用授权")
                .setMessage("您已同意《用户协议》与《隐私政策》。撤回授权后应用将关闭，下次启动时会重新征求您的同意。")
                .setPositiveButton("撤回授权", (dialog, which) -> {
                    // Consent is cleared before anything closes, so the next launch reads it as
                    // not given and asks again.
                    PrivacyStateUtils.setAgreed(activity, false);
                    VTBApplication.getInstance().exitApp();
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
