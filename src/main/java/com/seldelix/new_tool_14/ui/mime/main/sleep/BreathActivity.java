/*
 * Runs a timed breathing session. Two pickers give hours and minutes, and that total in seconds
 * counts down once per second on a java.util.Timer whose ticks are posted to the UI thread.
 * Meanwhile a Handler loop replays a grow-and-shrink pulse on imgHx every 5 seconds. The presenter
 * loads the track list in onStart and onListData hands it to the adapter; the chosen track plays
 * through MediaPlayerUtil when the session starts, or at once if picked mid-session. At zero the
 * timer, pulse and music stop and a SleepDialog summary closes the activity.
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

import com.seldelix.new_tool_14.dialog.SleepDialog;
import com.seldelix.new_tool_14.dialog.MusicListDialog;
import com.seldelix.new_tool_14.databinding.ActivityBreathBinding;
import com.seldelix.new_tool_14.entitys.MusicEntity;
import com.seldelix.new_tool_14.service.MusicService;
import com.seldelix.new_tool_14.ui.mime.adapter.MusicAdapter;
import com.seldelix.new_tool_14.ui.mime.main.sleep.contract.ISleepMusicPresenter;
import com.seldelix.new_tool_14.ui.mime.main.sleep.contract.ISleepMusicView;
import com.seldelix.new_tool_14.ui.mime.main.sleep.contract.SleepMusicPresenter;
import com.seldelix.new_tool_14.utils.MediaPlayerUtil;
import com.seldelix.new_tool_14.utils.VTBTimeUtils;
import com.seldelix.new_tool_14.widget.view.PickerView;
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

public class BreathActivity extends BaseActivity<ActivityBreathBinding, ISleepMusicPresenter> implements ISleepMusicView {

    private Timer timer;
    private TimerTask timerTask;
    /**
     * Holds the seconds left in the session. It is set from the pickers on start and decremented
     * once by every tick in start().
     */
    private long time = 0;
    /**
     * This is -1 before a session and 1 once it runs. It decides what the start button, back, and
     * a mid-session track pick do.
     */
    private int timerState = -1;

    /**
     * Pads single-digit values with a leading zero, so 7 shows as 07 and 12 stays 12.
     */
    private void setText(TextView textView, int time) {
        String s = String.valueOf(time);
        if (s.length() < 2) {
            s = "0" + s;
        }
        textView.setText(s);
    }

    //补间动画(缩放动画)
    private void animateImageView(final ImageView imageView) {

        // Grows the view about its centre from half to one and a half times its size over 2
        // seconds. When that ends, the listener starts a matching 2-second shrink, so each call
        // gives one 4-second inhale-exhale cycle.
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                0.5f, 1.5f, // 横向的时候x轴
                0.5f, 1.5f, // 纵向需要移动到的位置y轴
                Animation.RELATIVE_TO_SELF,
                0.5f,//相对于自身移动的长度为自身的一半
                Animation.RELATIVE_TO_SELF,
                0.5f);

        scaleAnimation.setDuration(2000);
        scaleAnimation.setFillAfter(true); // 动画结束后保持动画的最后一帧
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //在第一帧运行之前调用。
                binding.textHx.setText("吸气");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 在动画结束时调用。

                Animation scaleAnimation = new ScaleAnimation(
                        1.5f, 0.5f, // 横向的时候x轴
                        1.5f, 0.5f, // 纵向需要移动到的位置y轴
                        Animation.RELATIVE_TO_SELF,
                        0.5f,//相对于自身移动的长度为自身的一半
                        Animation.RELATIVE_TO_SELF,
                        0.5f);

                // 设置动画的持续时间（以毫秒为单位）
                scaleAnimation.setDuration(2000);
                // The fill-after keeps the half-size frame. The shrink has no listener of its own,
                // so nothing follows it until the Handler loop calls animateImageView again.
                scaleAnimation.setFillAfter(true);

                // 使用动画开始在ImageView上缩放
                imageView.startAnimation(scaleAnimation);
                binding.textHx.setText("呼气");

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

        });


        // 使用动画开始在ImageView上缩放
        imageView.startAnimation(scaleAnimation);

    }

    //弹窗
    SleepDialog sleepDialog;

    public void sleep_dialog() {
        sleepDialog = new SleepDialog(mContext, R.style.ActionSheetDialogStyle);
        sleepDialog.show();

        sleepDialog.getNowTime().setText(VTBTimeUtils.getCurrentDate2());
        sleepDialog.getBcText().setText("此次呼吸已结束");

        sleepDialog.getDoneText().setText("你进行了");
        // Shows the configured duration rather than the time actually elapsed. Picker values 01
        // and 10 give 3600 + 600 = 4200 seconds, shown as 01时10分.
        sleepDialog.getTimeText().setText(formatTime(Integer.valueOf(binding.pvMinute.getSe()) * 60 * 60
                + Integer.valueOf(binding.pvSecond.getSe()) * 60));

        sleepDialog.getFinishText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the summary also finishes the activity.
                sleepDialog.dismiss();
                finish();
            }
        });
    }

    //传入秒钟，总共xx 时xx 分
    public static String formatTime(long seconds) {
        // Leftover seconds are dropped: 4200 gives 70 minutes, so 01时10分, while 59 gives 00时00分.
        long totalMinutes = seconds / 60;
        long hours = totalMinutes / 60;
        long minutes = totalMinutes % 60;
        return String.format("%02d时%02d分", hours, minutes);
    }


    /**
     * Each pass of the Handler loop checks this flag. Clearing it ends the loop at the next pass
     * but does not cancel an animation already running.
     */
    private boolean isAnimating = false;
    /**
     * This is created while the activity is constructed on the main thread, so the runnables it
     * posts run there and may touch views.
     */
    private Handler handler = new Handler();
    private void startImageAnimation() {
        // Each pass starts one 4-second cycle and reposts itself 5 seconds later, leaving about a
        // 1-second rest at half size. isAnimating must already be true when the first pass runs.
        Runnable repeatAnimationRunnable = new Runnable() {
            @Override
            public void run() {
                if (isAnimating) {
                    // 继续动画
                    animateImageView(binding.imgHx);

                    // 每5秒执行一次动画
                    handler.postDelayed(this, 5000);
                }
            }
        };

        // 启动动画循环
        handler.postDelayed(repeatAnimationRunnable, 0);
    }

    private void stopImageAnimation() {
        isAnimating = false;
    }


    //开启计时器
    private void startTimer() {
        // Cancelling any earlier Timer first keeps a single source of ticks.
        cancel();//关闭定时器

        // Splits the seconds for display: 4200 gives hour 1, minute 70 - 60 = 10 and second 4200 -
        // 3600 - 600 = 0.
        int hour = (int) (time / 3600);
        int minute = (int) (time / 60 - hour * 60);
        int second = (int) (time - hour * 60 * 60 - minute * 60);

        setText(binding.tvHour, hour);
        setText(binding.tvMinute, minute);
        setText(binding.tvSecond, second);

        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> start());
            }
        };
        // The first tick comes one second after start, then one every second. Each tick switches
        // to the UI thread to call start().
        timer.schedule(timerTask, 1000, 1000);
        isPlaying = true;
    }

    /**
     * The null checks let this run before any timer exists or a second time, as onDestroy does
     * after the countdown has ended.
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

    //更改状态要用的
    private boolean isPlaying;

    /**
     * Stops ticks until resumeCountDown.
     */
    private void pauseCountDown() {
        isPlaying = false;
        // A cancelled java.util.Timer cannot schedule again, so resumeCountDown must build a new
        // one.
        timer.cancel();
    }

    /**
     * Restarts ticking a second later, then once per second while isPlaying holds.
     */
    private void resumeCountDown() {
        isPlaying = true;
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (isPlaying) {
                    runOnUiThread(() -> start());
                }
            }
        };
        timer.schedule(timerTask, 1000, 1000);
    }


    public void start() {
        // Runs once per second on the UI thread. It decrements before redrawing, so a 4200-second
        // session first shows 01:09:59 (4199 seconds).
        time--;

        int hour = (int) (time / 3600);
        int minute = (int) (time / 60 - hour * 60);
        int second = (int) (time - hour * 60 * 60 - minute * 60);

        setText(binding.tvHour, hour);
        setText(binding.tvMinute, minute);
        setText(binding.tvSecond, second);

        // At zero the timer, the pulse loop and the music stop before the summary dialog opens.
        if (time <= 0) {
            cancel();
            stopImageAnimation();
            //音乐停止
            playerUtil.stopMusic();
            sleep_dialog();
        }
    }

    //赋值适配器，歌曲信息名字和路径，点击歌名
    private MusicAdapter adapter;
    private String musicPath;
    //音乐列表弹窗
    private MusicListDialog musicListDialog;

    /**
     * Does nothing until a track has been picked. If playerUtil.meaIsNull() is true, the track
     * starts from scratch, with rePlayMusic called once prepared and again on each completion.
     * Otherwise, tapping the selected track while it plays pauses it and clears its name, and any
     * other tap switches to the new path through next().
     */
    private void ChangeMusic() {
        if (musicPath != null) {
            if (playerUtil.meaIsNull()) {
                sendBroadcastOnCommand();
                adapter.setSe(musicPostion);
                playerUtil.startMusic(musicPath, new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        playerUtil.rePlayMusic();
                    }
                }, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        playerUtil.rePlayMusic();
                    }
                });
            } else {
                //音乐不为空
                if (musicPostion == adapter.getSe() && playerUtil.isPlaying()) {
                    adapter.setSe(-1);
                    //取消选中
                    //音乐播放，暂停音乐
                    playerUtil.pauseMusic();
                    binding.musicName.setText("");
                } else {
                    playerUtil.next(musicPath);
                    adapter.setSe(musicPostion);
                }
            }
        }
    }

    //显示音乐列表弹窗
    public void music_dialog() {
        // The grid layout manager and the adapter are set again every time the dialog opens.
        musicListDialog.show();
        musicListDialog.getMusicRecycler().setLayoutManager(new GridLayoutManager(mContext, 3));
        musicListDialog.getMusicRecycler().setAdapter(adapter);
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Records the tapped track. It plays at once only during a session; otherwise ChangeMusic
        // picks it up when the session starts.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                //点击获取到路径
                MusicEntity musicEntity = (MusicEntity) item;
                musicPostion = position;
                musicPath = musicEntity.getUrl();
                binding.musicName.setText(musicEntity.getName());
                musicListDialog.dismiss();
                //进行播放
                if (timerState == 1)
                    ChangeMusic();
            }
        });
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("呼吸");
        //小时  分钟   拿到后转化为时间
        List<String> hours = new ArrayList<>();
        List<String> minutes = new ArrayList<>();
        DecimalFormat decimalFormat = new DecimalFormat("00");

        // The adapter starts empty and is filled by onListData once the presenter has loaded the
        // list.
        adapter = new MusicAdapter(mContext, null, R.layout.rec_item_music);
        musicListDialog = new MusicListDialog(mContext, R.style.ActionSheetDialogStyle);

        // Builds 00..23 for pvMinute and 00..59 for pvSecond. The start handler reads these
        // selections as hours and minutes respectively.
        for (int i = 0; i < 24; i++) {
            hours.add(decimalFormat.format(i));

        }
        for (int i = 0; i < 60; i++) {
            minutes.add(decimalFormat.format(i));
        }

        binding.pvMinute.setData(hours, 0);
        binding.pvMinute.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(String se) {
            }
        });

        binding.pvSecond.setData(minutes, 10);
        binding.pvSecond.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(String se) {
            }
        });


        // This player is used by ChangeMusic, start() and onDestroy.
        playerUtil = new MediaPlayerUtil(null);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onBackPressed() {
        // During a session back needs confirmation, and the countdown keeps ticking while the
        // dialog is open.
        if (timerState == 1) {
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

    //播放
    private MediaPlayerUtil playerUtil;
    /**
     * Index of the last tapped track. It is compared with the adapter's selection to detect a
     * second tap on the playing track.
     */
    private int musicPostion = 0;   //歌曲的具体位置

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ic_back:
                onBackPressed();
                break;
            case R.id.ic_start:
                //开始锻炼
                if (timerState == -1) {
                    // Converts the selections to seconds: 01 and 10 give 3600 + 600 = 4200.
                    int hour = Integer.valueOf(binding.pvMinute.getSe()) * 60 * 60;
                    int minute = Integer.valueOf(binding.pvSecond.getSe()) * 60;
                    time = hour + minute;

                    // A zero total, with both pickers at 00, only shows a toast and leaves the
                    // screen in setup.
                    if (time > 0) {
                        startTimer();
                        // Set before startImageAnimation posts its first pass, because that pass
                        // checks this flag.
                        isAnimating = true;

                        binding.icStart.setImageResource(R.mipmap.ic_over);
                        binding.img2.setVisibility(View.INVISIBLE);
                        binding.tvHour.setVisibility(View.INVISIBLE);
                        binding.tvMinute.setVisibility(View.INVISIBLE);
                        binding.tvSecond.setVisibility(View.INVISIBLE);
                        binding.tvMou.setVisibility(View.INVISIBLE);
                        binding.tvMou2.setVisibility(View.INVISIBLE);
                        binding.img1.setVisibility(View.INVISIBLE);
                        binding.llTime.setVisibility(View.INVISIBLE);
                        binding.imgHx.setVisibility(View.VISIBLE);
                        binding.textHx.setVisibility(View.VISIBLE);

                        //播放音乐
                        ChangeMusic();

                        // From here on the start button, now showing the over icon, opens the exit
                        // confirmation instead.
                        timerState = 1;
                        startImageAnimation();
                    } else {
                        ToastUtils.show("时间为0无法开始");
                    }
                } else {
                    // Pausing and then resuming only replaces the Timer. The next tick comes a
                    // second later, and counting continues while the exit dialog is open.
                    pauseCountDown();
                    resumeCountDown();
                    DialogUtil.showConfirmDialog(mContext, "退出呼吸", "确定退出呼吸模式吗?", new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void cancel() {
                        }

                        @Override
                        public void confirm() {
                            finish();
                        }
                    });
                }
                break;
            case R.id.musicChange:
                //  音乐切换
                music_dialog();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_breath);

        // 设置全透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets content extend under a transparent status bar. The branch is skipped below API
            // 21, which lacks setStatusBarColor.
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stop the countdown, the pulse and the music so none outlives the activity.
        cancel();
        stopImageAnimation();
        playerUtil.stopMusic();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Each time the activity becomes visible, a new presenter is created and the track list
        // requested again.
        createPresenter(new SleepMusicPresenter(mContext, this));
        presenter.loadOssUrl();
    }

    //传入音乐列表
    @Override
    public void onListData(List<MusicEntity> musicEntities) {
        adapter.addAllAndClear(musicEntities);
    }


    //发送控制广播
    private void sendBroadcastOnCommand() {
        //检查播放状态
        if (MusicService.getPlayState() != 0){
            // Any play state other than 0 returns without broadcasting.
            return;
        }
        LogUtil.log("-----------------","暂停播放");
        // Broadcasts command 1 on the MusicService.ACTTION_CONTROL action string.
        Intent sendIntent = new Intent("MusicService.ACTTION_CONTROL");
        sendIntent.putExtra("command", 1);
        mContext.sendBroadcast(sendIntent);
    }

}
