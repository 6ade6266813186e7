/*
 * Picks the text by the type extra, reads the raw resource whole, substitutes both placeholders
 * and shows the result under a matching title.
 */
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import doudou.zuan.zyhdzqwdx.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the privacy policy or the user agreement (extra "type", a Type name), texts shipped in
 * res/raw with the company and app names from the extras filled in.
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum Type {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vtb_activity_privacy_agreement);
        // The extra must be exactly privacy or agreement, because valueOf throws for any other
        // name.
        boolean privacy = Type.valueOf(getIntent().getStringExtra("type")) == Type.privacy;
        // Both name extras must be present, since replace does not accept null.
        String text = readRaw(privacy ? R.raw.vtb_privacy : R.raw.vtb_agreement)
                .replace("{companyName}", getIntent().getStringExtra("replayCompanyName"))
                .replace("{appName}", getIntent().getStringExtra("replayAppName"));
        ((TextView) findViewById(R.id.vtb_title)).setText(privacy ? "隐私政策" : "用户协议");
        ((TextView) findViewById(R.id.vtb_content)).setText(text);
        findViewById(R.id.vtb_back).setOnClickListener(v -> finish());
    }

    private String readRaw(int rawId) {
        try (InputStream in = getResources().openRawResource(rawId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoded only after all bytes are in, so a UTF-8 character split across two 4096-byte
            // reads still decodes correctly.
            return out.toString("UTF-8");
        } catch (IOException e) {
            // An unreadable resource becomes an unchecked exception, so onCreate stops rather than
            // showing an empty text.
            throw new IllegalStateException(e);
        }
    }
}
