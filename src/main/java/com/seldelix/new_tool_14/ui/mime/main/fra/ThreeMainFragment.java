/*
 * Runs the sleep tab. It shows a date line, a morning or afternoon greeting and a snapping
 * horizontal strip of three banner images, and each banner plays one of the nature sounds picked
 * from the presenter's music list. onStart creates the presenter and calls loadOssUrl, and the
 * results arrive in onListData, which fills musiclist. start then plays by banner position and
 * keeps the adapter's selected index in step with the player. onPause and onDestroy stop playback.
 * The icons, and their text labels, open SleepActivity with a type extra or open BreathActivity.
 */
package com.seldelix.new_tool_14.ui.mime.main.fra;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.seldelix.new_tool_14.databinding.FraMainThreeBinding;
import com.seldelix.new_tool_14.entitys.MusicEntity;
import com.seldelix.new_tool_14.service.MusicService;
import com.seldelix.new_tool_14.ui.mime.adapter.BannerAdapter;
import com.seldelix.new_tool_14.ui.mime.main.sleep.BreathActivity;
import com.seldelix.new_tool_14.ui.mime.main.sleep.contract.ISleepMusicPresenter;
import com.seldelix.new_tool_14.ui.mime.main.sleep.contract.ISleepMusicView;
import com.seldelix.new_tool_14.ui.mime.main.sleep.contract.SleepMusicPresenter;
import com.seldelix.new_tool_14.ui.mime.main.sleep.SleepActivity;
import com.seldelix.new_tool_14.utils.MediaPlayerUtil;
import com.seldelix.new_tool_14.utils.VTBTimeUtils;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.PageKey;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;

import doudou.zuan.zyhdzqwdx.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ThreeMainFragment  extends BaseFragment<FraMainThreeBinding, ISleepMusicPresenter> implements ISleepMusicView{

    private MediaPlayerUtil playerUtil;
    private BannerAdapter adapter;
    /**
     * Drawable ids for the banners, in display order; a banner's position is also the index start
     * uses into musiclist.
     */
    private List<Integer> list;
    /**
     * Filled by onListData in the order matching entries arrive, so banner i plays the i-th
     * matching entry received, not a fixed sound for that image.
     */
    private  List<MusicEntity> musiclist=new ArrayList<>();

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public void bindEvent() {
        // The adapter dereferenced below is the one initView creates, so initView must have run
        // before this.
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // The banner position is passed straight through as the index into musiclist.
                start(position);
            }
        });
    }

    @Override
    public void initView() {
        list=new ArrayList<>();
       list.add(R.mipmap.aa_img1);
       list.add(R.mipmap.aa_img2);
       list.add(R.mipmap.aa_img3);
        // setTime ignores any string whose length is not 10, leaving the date label as the layout
        // set it.
        setTime(VTBTimeUtils.getCurrentTimeG());
        // isAfternoon returns true from 12:00 to 23:59, so those hours show the afternoon
        // greeting and 00:00 to 11:59 show the morning one.
        if (isAfternoon()){
            binding.text1.setText("下午好~");
        }else {
            binding.text1.setText("上午好~");
        }
        // The snap helper makes each horizontal fling settle on a single banner.
        PagerSnapHelper pagerSnapHelper=new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(binding.musicRec);
        binding.musicRec.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        adapter=new BannerAdapter(mContext,list,R.layout.rec_item_img);
        binding.musicRec.setAdapter(adapter);

        playerUtil=new MediaPlayerUtil(null);
        AdManager.getInstance().attachToContainer(getActivity(),binding.container);

    }

    /**
     * Chooses between first playback and later taps. When the player has nothing loaded, it pauses
     * the service, marks the banner and prepares the URL. Otherwise a tap on the selected, playing
     * banner pauses and clears the selection to -1, and any other tap switches with next. Trace:
     * tapping 0 starts the player, tapping 0 again pauses it and sets -1, and tapping 0 a third
     * time finds getSe -1 and not 0, so it takes the outer else and resumes through next.
     */
    private void start(int position) {
        // musiclist can hold fewer than three entries if some names are missing from the loaded
        // data, so a banner past its end wants the list like an empty one.
        if (musiclist.size()>position){
            if (playerUtil.meaIsNull()){
                // This runs only on the first-play path, so later taps do not broadcast to the
                // service again.
                sendBroadcastOnCommand();
                adapter.setSe(position);
                playerUtil.startMusic(musiclist.get(position).getUrl(), new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        playerUtil.rePlayMusic();
                    }
                }, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Completion stops the player but leaves the adapter selection in place,
                        // so the next tap on that banner matches getSe while nothing is playing
                        // and reaches the next call below.
                        playerUtil.stopMusic();
                    }
                });

            }else {
                if (position==adapter.getSe()){
                    if (playerUtil.isPlaying()){
                        adapter.setSe(-1);
                        playerUtil.pauseMusic();
                    }else {
                        playerUtil.next(musiclist.get(position).getUrl());
                        adapter.setSe(position);
                    }
                }else {
                    playerUtil.next(musiclist.get(position).getUrl());
                    adapter.setSe(position);
                }
            }}else{
            ToastUtils.show("还没有音乐数据");
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

    @Override
    public void onClickCallback(View v) {
     // The intent is built before the switch, but the breath case ignores it and opens
     // BreathActivity with skipAct instead.
     Intent intent=new Intent(mContext, SleepActivity.class);
        switch (v.getId()) {
            case R.id.xq:
            case R.id.xqText:
                intent.putExtra("type","小憩");
                startActivity(intent);
                break;
            case R.id.sm:
            case R.id.smText:
                intent.putExtra("type","睡眠");
                startActivity(intent);
                break;
            case R.id.zz:
            case R.id.zzText:
                intent.putExtra("type","专注");
                startActivity(intent);
                break;
            case R.id.hx:
            case R.id.hxText:
                skipAct(BreathActivity.class);
                break;
            default:
                break;
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // A new presenter is made and loadOssUrl is called on every onStart, so each return to
        // this screen requests the list again.
        createPresenter(new SleepMusicPresenter(mContext, this));
        presenter.loadOssUrl();
    }


    @Override
    public void hideLoading() {

    }

    @Override
    public void onListData(List<MusicEntity> list) {
        // Keeps only the three exact file names, compared with equals, and adds each match to the
        // end of musiclist.
        for (MusicEntity musicEntity:list){
            if (musicEntity.getName().equals("海洋海浪海岸鸟叫海鸥江河湖海.mp3")||musicEntity.getName().equals("夏日田野间蛙鸣鸟叫音效.mp3")||
            musicEntity.getName().equals("森林清脆鸟叫自然环境.mp3")){
                musiclist.add(musicEntity);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a playing player is stopped and has its selection cleared; a paused one keeps its
        // state through onPause.
        if (playerUtil.isPlaying()){
            adapter.setSe(-1);
            playerUtil.stopMusic();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager.getInstance().onPageResume(getActivity(), PageKey.PAGE_THREE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        playerUtil.stopMusic();
    }
    /**
     * 发送广播 暂停播放音乐
     */
    private void sendBroadcastOnCommand() {
        // The broadcast is sent only when MusicService.getPlayState() returns 0; any other state
        // returns without sending.
        if (MusicService.getPlayState() != 0) {
            return;
        }
            LogUtil.log("-----------------","暂停播放");
            // The action is given as a literal string, so the receiver must register that exact
            // text for command 1 to reach it.
            Intent intent = new Intent("MusicService.ACTTION_CONTROL");
            intent.putExtra("command", 1);
            mContext.sendBroadcast(intent);

    }

    private void setTime(String time){
        if (time.length() == 10) {
            binding.rl.setText(time);
        }
    }

    /**
     * Returns true for hours 12–23. The format is "HH", so h is always 0–23.
     */
    public boolean isAfternoon(){
        //当前时间，24小时制
        SimpleDateFormat sdf = new SimpleDateFormat("HH");
        //获取当前时间，精确到小时
        String date = sdf.format(new Date());
        //数据类型转换
        int h=Integer.parseInt(date);
        //通过if语句，判断当前的时间是否处于12~24的时间段
        if(h>=12&&h<24){ return true; }
        return false;
    }
}
