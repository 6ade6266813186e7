package com.seldelix.new_tool_14.utils;

import android.media.MediaPlayer;

import com.viterbi.common.utils.LogUtil;

/**
 * Plays one sound at a time on a single MediaPlayer. The player passed in (null for none yet) is
 * the one used; startMusic makes one, stopMusic releases it, after which meaIsNull() is true again.
 */
public class MediaPlayerUtil {
    private MediaPlayer mediaPlayer;

    public MediaPlayerUtil(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    /**
     * Prepares url asynchronously; playback begins when the prepared listener calls rePlayMusic.
     */
    public void startMusic(String url, MediaPlayer.OnPreparedListener preparedListener,
                           MediaPlayer.OnCompletionListener completionListener) {
        // Always a new player; the listeners set here stay on it for later next() calls.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(preparedListener);
        mediaPlayer.setOnCompletionListener(completionListener);
        prepare(url);
    }

    //开始或继续播放
    public void rePlayMusic() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void pauseMusic() {
        // isPlaying also covers a null player.
        if (isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /**
     * Switches the player to url; the listeners given to startMusic start it once prepared.
     */
    public void next(String url) {
        if (mediaPlayer != null) {
            // Reset returns the player to the idle state that setDataSource needs.
            mediaPlayer.reset();
            prepare(url);
        }
    }

    public void stopMusic() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Set to null so later calls do nothing and meaIsNull() reports true.
            mediaPlayer = null;
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public boolean meaIsNull() {
        return mediaPlayer == null;
    }

    private void prepare(String url) {
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            LogUtil.log("MediaPlayerUtil", "无法播放 " + url + ": " + e);
        }
    }
}
