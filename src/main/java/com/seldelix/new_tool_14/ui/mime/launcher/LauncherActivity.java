/*
 * Startup screen that holds the app until the user has given privacy consent, then sets up ads and
 * opens the main screen. On creation it sets the layout, builds a LauncherPresenterImpl and checks
 * the stored consent flag. If the flag is set, it calls presenter.onPermissionsGranted() straight
 * away; otherwise it shows a consent dialog, and agreeing there makes the same call and saves the
 * flag. toMain() initialises AdManager, and start() then shows the launch ad in binding.container,
 * opening MainActivity and finishing this screen once the ad ends.
 */
package com.seldelix.new_tool_14.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.seldelix.new_tool_14.common.App;
import com.seldelix.new_tool_14.databinding.ActivityLauncherBinding;
import com.seldelix.new_tool_14.ui.mime.main.MainActivity;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.PrivacyStateUtils;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import doudou.zuan.zyhdzqwdx.R;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    /**
     * Only the dialog's agree callback writes the flag, so the dialog comes back on every launch
     * until the user agrees once.
     */
    private void permissionsCheck() {
        if (PrivacyStateUtils.isAgreed(this)) {
//            表示之前授权过

            presenter.onPermissionsGranted();
        } else {
            showPermissionsDialog();
        }
    }

    private void showPermissionsDialog() {
        // Both link callbacks open the same document screen and differ by the type extra; only the
        // privacy link also passes App.channel and App.appPrivacy.
        Dialog mDialog = new PermissionsDialog(LauncherActivity.this, new PermissionsDialog.PermissionsCallback() {
            @Override
            public void onPrivacyClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.privacy.name());
                intent.putExtra("replayCompanyName",
                        "示例企业");
                intent.putExtra("replayAppName", "豆豆钻");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.appPrivacy);
                startActivity(intent);
            }

            @Override
            public void onAgreementClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.agreement.name());
                intent.putExtra("replayCompanyName",
                        "示例企业");
                intent.putExtra("replayAppName", "豆豆钻");
                startActivity(intent);
            }

            @Override
            public void onRefuse() {
                // Refusing consent exits the whole application, not just this screen.
                VTBApplication.getInstance().exitApp();
            }

            @Override
            public void onAgree() {
                // The application is told first, then the presenter continues startup, and the
                // saved flag lets permissionsCheck() skip the dialog next time.
                VTBApplication.getInstance().onAgreed();

                presenter.onPermissionsGranted();
                PrivacyStateUtils.setAgreed(LauncherActivity.this, true);
            }
        });
        // The dialog is not shown if the activity is already finishing, since a dialog cannot
        // attach to a window that is going away.
        if (!mContext.isFinishing()) {
            mDialog.show();
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);

        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
    }

    @Override
    public void toMain() {
        // Ad setup must complete before the launch ad is requested, so start() runs only from the
        // completion callback.
        AdManager.getInstance().init(this, App.channel, new AdManager.InitCallback() {
            @Override
            public void onComplete() {

                start();

            }


        });
    }

    @Override
    public void bindEvent() {
        // While an ad is showing, the mask view returns true and consumes every touch; otherwise
        // touches pass through.
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (AdManager.getInstance().isShowingAd()) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    private void start() {
        AdManager.getInstance().showLaunchAd(this, binding.container, new AdManager.LaunchCallback() {
            @Override
            public void onFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing takes the launcher off the back stack, so Back from the main screen
                // does not return here.
                finish();
            }
        });
    }
}
