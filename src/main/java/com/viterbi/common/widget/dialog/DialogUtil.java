/*
 * Builds a ConfirmDialog from the given title, message and listener and shows it at once.
 */
package com.viterbi.common.widget.dialog;

import android.content.Context;

/**
 * Shows the app's dialogs.
 */
public class DialogUtil {
    public static void showConfirmDialog(Context context, String title, String msg,
            ConfirmDialog.OnDialogClickListener listener) {
        new ConfirmDialog(context, title, msg, listener).show();
    }
}
