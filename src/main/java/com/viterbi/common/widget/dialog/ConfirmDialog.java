/*
 * A dialog whose content is built in onCreate from fields fixed at construction: the title, the
 * message and the listener that both buttons report to.
 */
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import doudou.zuan.zyhdzqwdx.R;

/**
 * A question with 取消 and 确定; the pressed button closes the dialog and is reported to the listener.
 */
public class ConfirmDialog extends Dialog {
    private final String title;
    private final String msg;
    /**
     * Must not be null, because both buttons call it without a check.
     */
    private final OnDialogClickListener listener;

    public ConfirmDialog(Context context, String title, String msg, OnDialogClickListener listener) {
        super(context);
        this.title = title;
        this.msg = msg;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vtb_dialog_confirm);
        TextView tvTitle = findViewById(R.id.tv_dialog_title);
        tvTitle.setText(title);
        // A null or empty title hides the title view instead of leaving a blank line.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.tv_dialog_msg)).setText(msg);
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> {
            // The dialog is dismissed before the callback, so the listener runs with the dialog
            // already closed.
            dismiss();
            listener.cancel();
        });
        findViewById(R.id.tv_dialog_confirm).setOnClickListener(v -> {
            dismiss();
            listener.confirm();
        });
    }

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}
