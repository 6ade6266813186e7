/*
 * Runs a timed session screen: the user picks hours and minutes on two pickers and starts a
 * countdown that ticks once a second on the UI thread, with a looping track chosen from a list the
 * presenter loads. Starting the countdown swaps the pickers for a running clock, starts a
 * repeating pulse on an image and plays the chosen track if one was picked. When the remaining
 * seconds reach zero, the timer, the pulse and the music stop and a summary dialog shows the
 * picked length. countdownState, time and the timer fields are shared between the click handlers,
 * the tick method and the teardown paths.
 */
package com.seldelix.new_tool_14.ui.mime.main.sleep;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.seldelix.new_tool_14.dialog.MusicListDialog;
import com.seldelix.new_tool_14.dialog.SleepDialog;
import com.seldelix.new_tool_14.databinding.ActivitySleepBinding;
import com.seldelix.new_tool_14.entitys.MusicEntity;
import com.seldelix.new_tool_14.service.MusicService;
import com.seldelix.new_tool_14.ui.mime.adapter.MusicAdapter;
import com.seldelix.new_tool_14.ui.mime.main.sleep.contract.ISleepMusicPresenter;
import com.seldelix.new_tool_14.ui.mime.main.sleep.contract.ISleepMusicView;
import com.seldelix.new_tool_14.ui.mime.main.sleep.contract.SleepMusicPresenter;
import com.seldelix.new_tool_14.utils.MediaPlayerUtil;
import com.seldelix.new_tool_14.utils.VTBTimeUtils;
import com.seldelix.new_tool_14.widget.view.PickerView;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import doudou.zuan.zyhdzqwdx.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SleepActivity extends BaseActivity<ActivitySleepBinding, ISleepMusicPresenter> implements ISleepMusicView {
    /**
     * Remaining seconds of the countdown. It is set from the pickers when the countdown starts and
     * lowered by one on each tick in start().
     */
    private long time = 0;
    private TimerTask timerTask;
    private Timer timer;
    /**
     * True while ticks should run. The task built in resumeCountDown checks it before each tick,
     * and cancel() and pauseCountDown() clear it.
     */
    private boolean isPlaying;
    /**
     * -1 until the start button launches a countdown, then 1. It decides whether the start button
     * starts or offers to exit, whether back asks for confirmation, and whether picking a track
     * switches music at once.
     */
    private int countdownState = -1;
    SleepDialog sleepDialog;
    private MusicListDialog musicListDialog;
    private MusicAdapter adapter;
    /**
     * musicPath stays null until a track is picked, and ChangeMusic does nothing while it is null.
     */
    private String musicPath, type;
    /**
     * Adapter position of the last picked track. ChangeMusic compares it with the adapter's
     * selection to tell a second tap on the playing track from a switch.
     */
    private int musicPostion = 0;
    private MediaPlayerUtil playerUtil;
    /**
     * The pulse loop reposts itself only while this is true.
     */
    private boolean isAnimating = false;
    /**
     * Created while the activity is constructed, so its runnables run on the main thread and may
     * touch views.
     */
    private Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_sleep);
        // Lays the content out behind a status bar made transparent. This is limited to API 21 and
        // up because setStatusBarColor only exists from Lollipop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_VISIBLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void initView() {
        // The type extra is both the title and the word inserted into the exit and summary texts.
        type = getIntent().getStringExtra("type");
        binding.includeTitle.setTitleStr(type);
        ArrayList<String> hours = new ArrayList<>();
        ArrayList<String> mins = new ArrayList<>();
        DecimalFormat decimalFormat = new DecimalFormat("00");
        musicListDialog = new MusicListDialog(mContext, R.style.ActionSheetDialogStyle);
        adapter = new MusicAdapter(mContext, null, R.layout.rec_item_music);
        // Builds "00" to "23" for hours and "00" to "59" for minutes with the "00" pattern, so 5
        // becomes "05". The values later go through Integer.valueOf, so the leading zero is
        // harmless.
        for (int i = 0; i < 24; i++) {
            String hour = decimalFormat.format(i);
            hours.add(hour);
        }
        for (int i = 0; i < 60; i++) {
            String min = decimalFormat.format(i);
            mins.add(min);
        }
        binding.pvMinute.setData(hours, 0);
        binding.pvMinute.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {

            }
        });
        binding.pvSecond.setData(mins, 10);
        binding.pvSecond.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {

            }
        });
        playerUtil = new MediaPlayerUtil(null);

        AdManager.getInstance().showBannerAd(this,binding.container);
    }

    private void sendBroadcastOnCommand() {
        if (MusicService.getPlayState() == 0){
            LogUtil.log("-----------------","暂停播放");
            Intent intent = new Intent("MusicService.ACTTION_CONTROL");
            intent.putExtra("command", 1);
            mContext.sendBroadcast(intent);
        }
    }

    /**
     * Works in three cases. With no player yet, it asks the service's music to stop, marks the
     * row, and starts the track so that both prepare and completion call rePlayMusic, which loops
     * it. Tapping the row that is already selected and playing unmarks it, pauses and clears the
     * name. Anything else switches to the new path and marks that row.
     */
    private void ChangeMusic() {
        if (musicPath != null) {
            if (playerUtil.meaIsNull()) {
                sendBroadcastOnCommand();
                adapter.setSe(musicPostion);
                playerUtil.startMusic(musicPath, new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        playerUtil.rePlayMusic();
                    }
                }, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        playerUtil.rePlayMusic();
                    }
                });
            } else if (musicPostion == adapter.getSe() && playerUtil.isPlaying()) {
                adapter.setSe(-1);
                playerUtil.pauseMusic();
                binding.musicName.setText("");
            } else {
                playerUtil.next(musicPath);
                adapter.setSe(musicPostion);
            }
        }
    }

    /**
     * Posts the loop at once. Each run pulses img2 and reposts itself 2 s later, which matches one
     * grow-and-shrink pulse of 1 s plus 1 s, so pulses follow back to back.
     */
    private void startImageAnimation() {
        Runnable imageRunnable = new Runnable() {
            @Override
            public void run() {
                if (isAnimating) {
                    // 执行图片动画
                    animateImageView(binding.img2);

                    // 延迟间隔后再次检查条件
                    handler.postDelayed(this, 2000); // 2 seconds
                }
            }
        };

        // 启动动画循环
        handler.postDelayed(imageRunnable, 0);
    }

    private void stopImageAnimation() {
        // 停止动画条件
        isAnimating = false;
    }

    /**
     * Grows the view to 110% around its centre over 1 s, then the listener starts a 1 s shrink
     * back to 100%. setFillAfter keeps each end scale so the view does not jump between the two
     * steps.
     */
    private void animateImageView(ImageView imageView) {
        // 创建 ScaleAnimation 实现缩放效果
        Animation scaleAnimation = new ScaleAnimation(
                1.0f, 1.1f, // 水平方向缩放比例从1到1.1
                1.0f, 1.1f, // 竖直方向缩放比例从1到1.1
                Animation.RELATIVE_TO_SELF, 0.5f, // 以自身宽度的一半为中心点
                Animation.RELATIVE_TO_SELF, 0.5f  // 以自身高度的一半为中心点
        );

        // 设置动画持续时间
        scaleAnimation.setDuration(1000); // 1秒

        // 设置动画执行后的效果
        scaleAnimation.setFillAfter(true); // 动画执行完成后保持最终状态

        // 设置动画监听器
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 创建反向缩放效果动画
                Animation reverseScaleAnimation = new ScaleAnimation(
                        1.1f, 1.0f,
                        1.1f, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                );

                // 设置反向动画持续时间
                reverseScaleAnimation.setDuration(1000); // 1秒

                // 设置动画执行后的效果
                reverseScaleAnimation.setFillAfter(true); // 动画执行完成后保持最终状态

                // 启动反向动画
                imageView.startAnimation(reverseScaleAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // 启动动画
        imageView.startAnimation(scaleAnimation);
    }

    @Override
    public void onClickCallback(View v) {
        int action = v.getId();
        if (action == R.id.ic_back) {
            onBackPressed();

        } else if (action == R.id.ic_start) {
            if (countdownState == -1) {
                // Converts the picks to seconds: "01" and "30" give 3600 + 1800 = 5400. At 0 the
                // user only sees a toast and the state stays -1.
                int hourToTime = Integer.valueOf(binding.pvMinute.getSe()) * 60 * 60;
                int minTpTime = Integer.valueOf(binding.pvSecond.getSe()) * 60;
                time = hourToTime + minTpTime;
                if (time > 0) {
                    startTimer();
                    isAnimating = true;
                    binding.icStart.setImageResource(R.mipmap.ic_over);
                    binding.img2.setVisibility(View.VISIBLE);
                    binding.tvHour.setVisibility(View.VISIBLE);
                    binding.tvMinute.setVisibility(View.VISIBLE);
                    binding.tvSecond.setVisibility(View.VISIBLE);
                    binding.tvMou.setVisibility(View.VISIBLE);
                    binding.tvMou2.setVisibility(View.VISIBLE);
                    //隐藏先显示
                    binding.img1.setVisibility(View.INVISIBLE);
                    binding.llTime.setVisibility(View.INVISIBLE);
                    // Music starts here only if a track was already picked. Picks made later are
                    // handled by the item click once countdownState is 1.
                    ChangeMusic();
                    countdownState = 1;
                    startImageAnimation();
                } else {
                    ToastUtils.show("时间为0无法开始");
                }

            }else {
                // Restarting the timer makes the next tick come a full second after the press. The
                // countdown keeps running while the confirm dialog is open; confirm closes the
                // screen, and cancel leaves the session running.
                pauseCountDown();
                resumeCountDown();
                DialogUtil.showConfirmDialog(mContext, "退出"+type, "确定退出"+type+"模式吗?", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        finish();
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        } else if (action == R.id.musicChange) {
            music_dialog();
        }

    }

    public void sleep_dialog() {
        // Runs when the countdown reaches zero. It reads the pickers again instead of the field
        // time, which is 0 by then, so the summary shows the length that was picked.
        sleepDialog = new SleepDialog(mContext, R.style.ActionSheetDialogStyle);
        sleepDialog.show();
        String currentDate = VTBTimeUtils.getCurrentDate2();
        sleepDialog.getNowTime().setText(currentDate);
        sleepDialog.getBcText().setText("此次"+type+"已结束");
        sleepDialog.getTypeText().setText("你"+type+"了");
        int timeHour = Integer.valueOf(binding.pvMinute.getSe()) * 60 * 60;
        int timeMin = Integer.valueOf(binding.pvSecond.getSe()) * 60;
        int time = timeHour + timeMin;
        sleepDialog.getTimeText().setText(formatTime(time));
        sleepDialog.getFinishText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sleepDialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Drops leftover seconds: 5400 gives 90 minutes, then 1 hour and 30 minutes, so the result is
     * "01时30分".
     */
    public static String formatTime(long seconds) {
        long minutes = seconds / 60;
        long hours = minutes / 60;
        minutes = minutes % 60;

        return String.format("%02d时%02d分", hours, minutes);
    }

    /**
     * Calls cancel() first so only one timer exists. The start value is split for the first
     * display: 5400 gives hours 1, minute 90, minuteInt 30 and second 0. TimerTask runs on the
     * timer's thread, so each tick moves to the UI thread before touching views. The first tick
     * comes 1 s after start, then every second.
     */
    private void startTimer() {
        cancel();
        long hours = time / 3600;
        long minute = time / 60;
        int hoursInt = (int) hours;
        int minuteInt = (int) (minute - hours * 60);
        int second = (int) (time - minuteInt * 60 - hoursInt * 60 * 60);
        setText(binding.tvHour, hoursInt);
        setText(binding.tvMinute, minuteInt);
        setText(binding.tvSecond, second);
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> tick());
            }

            private void tick() {
                start();
            }


        };
        timer.schedule(timerTask, 1000, 1000);
        isPlaying = true;//开启计时
    }

    /**
     * Pads to two digits, so 7 shows "07" and 12 stays "12".
     */
    private void setText(TextView tv, int time) {
        String timeString = String.valueOf(time);
        if (timeString.length() < 2) {
            timeString = "0" + timeString;
        }
        tv.setText(timeString);
    }

    /**
     * Can be called when nothing is scheduled, because each field is checked for null before it is
     * cancelled.
     */
    private void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        isPlaying = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new presenter is created and the list is requested on every onStart. The result
        // arrives through onListData.
        createPresenter(new SleepMusicPresenter(mContext, this));
        presenter.loadOssUrl();
    }

    @Override
    public void onListData(List<MusicEntity> listData) {
        // Hands the loaded tracks to the adapter that the track dialog shows.
        adapter.addAllAndClear(listData);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Stores the picked position, path and name and closes the dialog. Before the countdown
        // starts, the pick only waits for the start button to call ChangeMusic.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                MusicEntity entity = (MusicEntity) item;
                musicPostion = position;
                musicPath = entity.getUrl();
                binding.musicName.setText(entity.getName());
                musicListDialog.dismiss();
                if (countdownState==1) {
                    ChangeMusic();
                }
            }
        });
    }

    /**
     * The grid layout of three columns and the adapter are set again on each show.
     */
    public void music_dialog() {

        musicListDialog.show();
        musicListDialog.getMusicRecycler().setLayoutManager(new GridLayoutManager(mContext, 3));
        musicListDialog.getMusicRecycler().setAdapter(adapter);

    }

    @Override
    public void onBackPressed() {
        // While countdownState is 1, leaving needs a confirmation; cancel keeps the screen and the
        // countdown.
        if (countdownState ==1) {
            DialogUtil.showConfirmDialog(mContext, "", "还在计时,确认退出吗？", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    finish();
                }

                @Override
                public void cancel() {

                }
            });
        } else {
            finish();
        }
    }

    /**
     * One tick lowers time and redraws it: 3601 becomes 3600, shown as 01, 00, 00. At zero,
     * cancel() runs first so no further tick fires, then the pulse and music stop and the summary
     * dialog opens.
     */
    public void start() {
        time = time - 1;
        int hoursInt = (int) (time / 3600);
        int minuteInt = (int) ((time / 60) - hoursInt * 60);
        int second = (int) (time - minuteInt * 60 - hoursInt * 60 * 60);
        setText(binding.tvHour, hoursInt);
        setText(binding.tvMinute, minuteInt);
        setText(binding.tvSecond, second);
        if (time <= 0) {
            cancel();
            stopImageAnimation();
            playerUtil.stopMusic();
            sleep_dialog();
        }


    }

    /**
     * Stops the ticks; resumeCountDown brings the next one a second later, like every other tick.
     */
    private void pauseCountDown() {
        isPlaying = false;
        timer.cancel();
    }


    /**
     * Builds a new timer without cancelling an old one, so it relies on pauseCountDown having
     * cancelled the previous timer. The isPlaying check drops any tick that fires after the flag
     * is cleared.
     */
    private void resumeCountDown() {
        isPlaying = true;
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (isPlaying) {
                    runOnUiThread(() -> tick());
                }
            }

            private void tick() {
                start();
            }
        };
        timer.schedule(timerTask, 1000, 1000);
    }

    @Override
    protected void onDestroy() {
        // The timer, the pulse and the music player are stopped so that none keeps running after
        // the screen is gone.
        super.onDestroy();
        cancel();
        stopImageAnimation();
        playerUtil.stopMusic();
    }


    @Override
    public void hideLoading() {

    }
}
