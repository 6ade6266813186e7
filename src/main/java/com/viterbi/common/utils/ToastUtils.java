package com.viterbi.common.utils;

import android.widget.Toast;

import com.viterbi.common.base.VTBApplication;

/**
 * Short toasts from anywhere, shown through the application context.
 */
public class ToastUtils {
    public static void show(String msg) {
        // The application context works from anywhere, but only after VTBApplication.onCreate has
        // set the instance.
        Toast.makeText(VTBApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
