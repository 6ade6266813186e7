/*
 * Runs a count-up exercise timer. initView creates the CustomTimer and bindEvent attaches it to
 * the clock and calorie labels; bindEvent also picks the title and start icon from the "type"
 * extra, and onClickCallback drives start, pause and finish. Calories are elapsed minutes times
 * CALORIES_PER_MINUTE, rounded to hundredths. Finishing pauses the timer and asks for
 * confirmation, then shows a MotionDialog summary, resets the timer and restores the start button.
 * While the timer runs, back asks before leaving.
 */
package com.seldelix.new_tool_14.ui.mime.main.motion;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.seldelix.new_tool_14.dialog.MotionDialog;
import com.seldelix.new_tool_14.databinding.ActivityMotionBinding;
import com.seldelix.new_tool_14.utils.CustomTimer;
import com.seldelix.new_tool_14.utils.VTBTimeUtils;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import doudou.zuan.zyhdzqwdx.R;

public class MotionActivity extends BaseActivity<ActivityMotionBinding, BasePresenter> {
    /**
     * This rate drives both the live label and the finish summary, so each 1000 ms elapsed adds
     * 0.05 cal.
     */
    private static final float CALORIES_PER_MINUTE = 3.0F;
    /**
     * This is read from the launch intent. Values 1, 2 and 3 each get their own title and icon,
     * and any other value, including 0 when the extra is missing, gets the fourth.
     */
    private int type;
    /**
     * This is created in initView and bindEvent attaches its listener, so initView must have run
     * before bindEvent.
     */
    private CustomTimer customTimer;

    MotionDialog motionDialog;

    /**
     * Converts milliseconds to minutes, applies the rate and rounds to hundredths: 1,234 ms is
     * 0.02057 min, times 3 is 0.0617, times 100 rounds to 6, giving 0.06.
     */
    private float calories(long time) {
        float all = (time / (1000 * 60.0f)) * CALORIES_PER_MINUTE;
        return Math.round(all * 100) / 100.0f;
    }

    /**
     * Formats milliseconds as HH:MM:SS, so 3,723,000 ms gives 01:02:03. Hours are taken modulo 24,
     * so 90,000,000 ms (25 hours) prints 01:00:00.
     */
    private String formatTime(long milliseconds) {
        long hours = (milliseconds / (1000 * 60 * 60) % 24);
        long minutes = (milliseconds / (1000 * 60) % 60);
        long seconds = (milliseconds / 1000) % 60;

        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            //跑步
            binding.includeTitle.setTitleStr("跑步");
            binding.icStart.setImageResource(R.mipmap.ic_start1);
        } else if (type == 2) {
            //跳绳
            binding.includeTitle.setTitleStr("跳绳");
            binding.icStart.setImageResource(R.mipmap.ic_start2);
        } else if (type == 3) {
            //健身
            binding.includeTitle.setTitleStr("健身");
            binding.icStart.setImageResource(R.mipmap.ic_start3);
        } else {
            //打篮球
            binding.includeTitle.setTitleStr("打篮球");
            binding.icStart.setImageResource(R.mipmap.ic_start4);
        }

        // Both callbacks post their label changes through runOnUiThread, so the views are only
        // touched on the UI thread whichever thread the timer calls from.
        customTimer.setOnTimerListener(new CustomTimer.OnTimerListener() {
            @Override
            public void onTick(long millis) {
                runOnUiThread(() -> updateTimerText(millis));
                runOnUiThread(() -> updateCaloriesText(millis));
            }

            private void updateCaloriesText(long millis) {
                binding.icCll.setText(calories(millis) + "cal");
            }

            private void updateTimerText(long millis) {
                binding.timer.setText(formatTime(millis));
            }

            @Override
            public void onReset() {
                runOnUiThread(()-> {resetTimerText();});
                runOnUiThread(()-> {resetCaloriesText();});

            }
            private void resetTimerText() {
                binding.timer.setText("00:00:00");
            }

            private void resetCaloriesText() {
                binding.icCll.setText("0cal");
            }

        });

    }

    @Override
    public void initView() {
        customTimer = new CustomTimer();
        AdManager.getInstance().loadIntoContainer(this, binding.container);
        AdManager.getInstance().attach(this);
    }

    /**
     * The calories are rounded to two decimals here.
     */
    public void motion_dialog(String runningTime, float calories) {
        // A new dialog is built on every call and replaces the previous reference.
        motionDialog = new MotionDialog(mContext, R.style.ActionSheetDialogStyle);
        motionDialog.show();

        //保留两位小数处理
        float rounded = Math.round(calories * 100) / 100.0f;
        motionDialog.getXhText().setText(rounded + "cal");
        motionDialog.getYsTimeText().setText(runningTime);

        motionDialog.getNowTime().setText(VTBTimeUtils.getCurrentDate2());
        motionDialog.getFinishText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                motionDialog.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // While timing, back finishes only after confirmation. Choosing cancel leaves both the
        // activity and the timer as they were.
        if (customTimer.isRunning()) {
            DialogUtil.showConfirmDialog(mContext, "", "还在计时,确认退出吗？", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void cancel() {

                }

                @Override
                public void confirm() {
                    finish();
                }
            });
        } else {
            //允许按下返回键
            finish();
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ic_back:
                onBackPressed();
                break;
            case R.id.ic_over:
                // Pausing first freezes the elapsed time while the confirmation is open. If the
                // user cancels, the timer is started again and continues from that point.
                customTimer.pause();
                DialogUtil.showConfirmDialog(mContext, "结束计时", "是否结束当前运动计时？", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {

                        long elapsedTime = customTimer.getElapsedTime();
                        String runningTime = formatTime(elapsedTime);
                        // Uses the same per-minute formula as calories but unrounded;
                        // motion_dialog rounds it.
                        float calories = elapsedTime / (1000 * 60.0f) * CALORIES_PER_MINUTE;
                        //结束运动记录
                        motion_dialog(runningTime, calories);

                        // Once the summary is shown, the timer is reset and the buttons return to
                        // the idle layout: start visible, stop and over hidden.
                        customTimer.reset();
                        binding.icStart.setVisibility(View.VISIBLE);
                        binding.icStop.setVisibility(View.INVISIBLE);
                        binding.icOver.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void cancel() {
                        customTimer.start();
                    }
                });
                break;
            case R.id.ic_start:
                // Switches to the running layout: start hidden, stop and over shown.
                customTimer.start();
                binding.icStart.setVisibility(View.INVISIBLE);
                binding.icStop.setVisibility(View.VISIBLE);
                binding.icOver.setVisibility(View.VISIBLE);
                break;
            case R.id.ic_stop:
                // Pausing also restores the idle layout, and pressing start afterwards calls
                // customTimer.start again.
                customTimer.pause();
                binding.icStart.setVisibility(View.VISIBLE);
                binding.icStop.setVisibility(View.INVISIBLE);
                binding.icOver.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_motion);

        // 设置全透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The two layout flags let content extend under the status bar, which is then made
            // transparent. The branch is skipped below API 21, where setStatusBarColor is not
            // available.
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);

        }
    }


}
