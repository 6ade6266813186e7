/*
 * The send button checks the text, then builds a mail compose intent with the text as its body and
 * leaves the screen. An empty entry only shows a toast.
 */
package com.viterbi.common.baseUi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.utils.ToastUtils;

import doudou.zuan.zyhdzqwdx.R;

/**
 * Feedback: the text is handed to the mail app, addressed to the support address.
 */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vtb_activity_feedback);
        ((TextView) findViewById(R.id.vtb_title)).setText("意见反馈");
        findViewById(R.id.vtb_back).setOnClickListener(v -> finish());
        EditText etContent = findViewById(R.id.vtb_feedback_content);
        findViewById(R.id.vtb_feedback_send).setOnClickListener(v -> {
            // Trimmed first, so text made only of spaces counts as empty.
            String content = etContent.getText().toString().trim();
            if (content.isEmpty()) {
                ToastUtils.show("请输入反馈内容");
                return;
            }
            // ACTION_SENDTO with a mailto URI limits the choice to email apps.
            Intent intent = new Intent(Intent.ACTION_SENDTO,
                    Uri.parse("mailto:" + getString(R.string.support_email)));
            intent.putExtra(Intent.EXTRA_TEXT, content);
            startActivity(intent);
            // The screen closes right after the hand-off, so returning from the mail app doesn't
            // land back here.
            finish();
        });
    }
}
