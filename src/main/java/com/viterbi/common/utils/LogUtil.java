package com.viterbi.common.utils;

import android.util.Log;

/**
 * Debug logging under a caller's tag.
 */
public class LogUtil {
    public static void log(String tag, String msg) {
        // Debug priority, under the tag exactly as the caller gives it.
        Log.d(tag, msg);
    }
}
