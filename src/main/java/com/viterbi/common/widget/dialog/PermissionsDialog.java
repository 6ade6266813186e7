/*
 * A consent dialog: onCreate builds the content from a string resource and makes the two bracketed
 * titles in it tappable links to the callback. It also wires the refuse and agree buttons to
 * dismiss the dialog and report the choice.
 */
package com.viterbi.common.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import doudou.zuan.zyhdzqwdx.R;

/**
 * Consent dialog shown at first launch: the text links to the privacy policy and the user
 * agreement; 同意 / 不同意 report the choice. Back and outside taps don't dismiss it.
 */
public class PermissionsDialog extends android.app.Dialog {

    public interface PermissionsCallback {
        void onPrivacyClick();

        void onAgreementClick();

        void onRefuse();

        void onAgree();
    }

    private final PermissionsCallback callback;

    public PermissionsDialog(Context context, PermissionsCallback callback) {
        super(context);
        this.callback = callback;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features can't be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.vtb_dialog_permissions);

        String text = getContext().getString(R.string.vtb_permissions_content);
        SpannableString content = new SpannableString(text);
        // The resource string must contain each bracketed title, or link gets -1 as its start and
        // setSpan throws.
        link(content, text, "《用户协议》", v -> callback.onAgreementClick());
        link(content, text, "《隐私政策》", v -> callback.onPrivacyClick());
        TextView tvContent = findViewById(R.id.vtb_permissions_content);
        tvContent.setText(content);
        // Without a link movement method, the text view ignores taps on the spans.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        findViewById(R.id.vtb_permissions_refuse).setOnClickListener(v -> {
            // The dialog is dismissed before reporting, so the callback runs with the dialog
            // closed.
            dismiss();
            callback.onRefuse();
        });
        findViewById(R.id.vtb_permissions_agree).setOnClickListener(v -> {
            dismiss();
            callback.onAgree();
        });
    }

    private static void link(SpannableString content, String text, String word, View.OnClickListener listener) {
        // Only the first occurrence of the word becomes a link.
        int start = text.indexOf(word);
        content.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Links are coloured and drawn without the default underline.
                ds.setColor(Color.parseColor("#1E88E5"));
                ds.setUnderlineText(false);
            }
        }, start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
