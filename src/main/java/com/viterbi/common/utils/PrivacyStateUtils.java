package com.viterbi.common.utils;

import android.content.Context;

/**
 * Whether the user has agreed to the privacy policy, kept in SharedPreferences.
 */
public class PrivacyStateUtils {
    private static final String PREFS = "vtb_privacy_state";
    private static final String KEY_AGREED = "agreed";

    public static boolean isAgreed(Context context) {
        // Defaults to false, so a fresh install or cleared data counts as not agreed.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_AGREED, false);
    }

    public static void setAgreed(Context context, boolean agreed) {
        // commit writes synchronously, so the value is stored before a following exitApp.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_AGREED, agreed).commit();
    }
}
