/*
 * Fills the shared about layout once in onCreate; the title view and back button use the same ids
 * as the other base screens.
 */
package com.viterbi.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import doudou.zuan.zyhdzqwdx.R;

/**
 * About: app icon, name and version name.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vtb_activity_about);
        ((TextView) findViewById(R.id.vtb_title)).setText("关于我们");
        findViewById(R.id.vtb_back).setOnClickListener(v -> finish());
        PackageManager pm = getPackageManager();
        ((ImageView) findViewById(R.id.vtb_about_icon)).setImageResource(R.mipmap.ic_launcher);
        ((TextView) findViewById(R.id.vtb_about_name)).setText(R.string.app_name);
        String version;
        try {
            // versionName comes from this app's own package info; flags 0 asks for nothing extra.
            version = pm.getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails the version is empty, so the label shows only its
            // prefix.
            version = "";
        }
        ((TextView) findViewById(R.id.vtb_about_version)).setText("版本号：" + version);
    }
}
