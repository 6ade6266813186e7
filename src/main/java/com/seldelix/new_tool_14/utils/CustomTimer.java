package com.seldelix.new_tool_14.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Stopwatch measured with SystemClock.elapsedRealtime; while running it tells the listener the
 * elapsed time at each whole second, from a Handler on the main looper.
 */
public class CustomTimer {
    /**
     * Main looper, so the listener is always called on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnTimerListener listener;
    private boolean running;
    private long startTime;   // elapsedRealtime of the last start
    private long elapsedTime; // time counted before the last start

    public interface OnTimerListener {
        void onTick(long elapsedMs);

        void onReset();
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Includes the time counted before any pause.
            long elapsed = getElapsedTime();
            if (listener != null) {
                listener.onTick(elapsed);
            }
            // Waits until the next whole second: at 2300 ms it waits 700. This keeps handler
            // delays from building up drift.
            handler.postDelayed(this, 1000 - elapsed % 1000);
        }
    };

    public void setOnTimerListener(OnTimerListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        // Restarted on every start, so paused spans are not counted.
        startTime = SystemClock.elapsedRealtime();
        // The next tick falls on the next whole second, so a resumed clock goes on from where it was.
        handler.postDelayed(tick, 1000 - elapsedTime % 1000);
    }

    public void pause() {
        if (!running) {
            return;
        }
        // Adds this run's span before clearing running, because getElapsedTime reads running.
        elapsedTime += SystemClock.elapsedRealtime() - startTime;
        running = false;
        handler.removeCallbacks(tick);
    }

    public void reset() {
        // Works whether running or paused; onReset follows with the count at 0.
        handler.removeCallbacks(tick);
        running = false;
        elapsedTime = 0;
        if (listener != null) {
            listener.onReset();
        }
    }

    public boolean isRunning() {
        return running;
    }

    public long getElapsedTime() {
        return running ? elapsedTime + SystemClock.elapsedRealtime() - startTime : elapsedTime;
    }
}
