/*
 * Robolectric tests of the sports screens: MainActivity's second tab launching MotionActivity for
 * each sport, and MotionActivity's timer and calorie readings under start, pause, finish and back.
 * Time passes only when run idles the main looper for a set span, so every reading is
 * deterministic. press checks that a button is visible before tapping it, so each step also checks
 * which buttons the screen shows. The expected calories grow by 0.05 per counted second, e.g. 90 s
 * gives 4.5cal.
 */
package com.seldelix.new_tool_14.ui.mime.main.motion;

import static com.seldelix.new_tool_14.TestUi.byText;
import static com.seldelix.new_tool_14.TestUi.dialog;
import static com.seldelix.new_tool_14.TestUi.tap;
import static com.seldelix.new_tool_14.TestUi.tapInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;


import com.seldelix.new_tool_14.ui.mime.main.MainActivity;
import com.seldelix.new_tool_14.utils.VTBTimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

import doudou.zuan.zyhdzqwdx.R;

@RunWith(RobolectricTestRunner.class)
public class SportsJobsTest {

    private static MotionActivity open(Intent intent) {
        return Robolectric.buildActivity(MotionActivity.class, intent).setup().get();
    }

    private static MotionActivity open(int type) {
        // The int extra "type" picks the sport; the tests use 1 to 4.
        return open(new Intent(RuntimeEnvironment.getApplication(), MotionActivity.class).putExtra("type", type));
    }

    /** Taps a button of the screen; only a shown one can be tapped. */
    private static void press(Activity a, int id) {
        // Fails on a hidden button, e.g. pressing stop before start.
        assertEquals(View.VISIBLE, a.findViewById(id).getVisibility());
        tap(a.findViewById(id));
    }

    private static void run(long ms) {
        // Moves the main looper's clock forward by ms and runs every post that falls due in that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** timer|calories as the screen shows them. */
    private static String clock(Activity a) {
        // Reads e.g. "00:00:02|0.1cal".
        return text(a, R.id.timer) + "|" + text(a, R.id.ic_cll);
    }

    private static void assertDialogSays(String msg) {
        assertTrue(dialog().isShowing());
        assertNotNull(msg, byText(dialog().getWindow().getDecorView(), msg));
    }

    @Test
    public void sportsTabShowsTodayAndOpensEachSport() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.rb_two));
        assertEquals(VTBTimeUtils.getCurrentTimeG(), text(main, R.id.rl));
        int[] buttons = {R.id.ic_pb, R.id.ic_ts, R.id.ic_js, R.id.ic_lq};
        String[] titles = {"跑步", "跳绳", "健身", "打篮球"};
        for (int i = 0; i < 4; i++) {
            tap(main.findViewById(buttons[i]));
            // Builds the activity from the intent MainActivity actually started, so the extras it
            // put there are what MotionActivity gets.
            MotionActivity m = open(shadowOf(main).getNextStartedActivity());
            assertNotNull(titles[i], byText(m.getWindow().getDecorView(), titles[i]));
        }
    }

    @Test
    public void clockAndCaloriesCountPauseAndGoOn() {
        MotionActivity a = open(1);
        press(a, R.id.ic_start);
        run(1000);
        assertEquals("00:00:01|0.05cal", clock(a));
        run(1000);
        assertEquals("00:00:02|0.1cal", clock(a));
        run(500);
        press(a, R.id.ic_stop);
        // A minute passes while paused and neither reading changes.
        run(60_000);
        assertEquals("00:00:02|0.1cal", clock(a));
        // Paused at 2.5 s: the next second is reached half a second after resuming.
        press(a, R.id.ic_start);
        run(500);
        assertEquals("00:00:03|0.15cal", clock(a));
        run(87_000);
        assertEquals("00:01:30|4.5cal", clock(a));
    }

    @Test
    public void finishAsksThenSummarisesAndResets() {
        MotionActivity a = open(2);
        press(a, R.id.ic_start);
        run(60_000);
        press(a, R.id.ic_over);
        assertDialogSays("是否结束当前运动计时？");
        // While the confirm dialog shows, these 10 s are not counted; after 取消 counting goes on,
        // so 60 + 30 = 90 s gives 00:01:30.
        run(10_000);
        assertEquals("00:01:00|3.0cal", clock(a));
        tapInDialog("取消");
        run(30_000);
        assertEquals("00:01:30|4.5cal", clock(a));

        press(a, R.id.ic_over);
        // The date is read before and after the confirm tap, so the summary matches one of the two
        // even if the clock turns over in between.
        String before = VTBTimeUtils.getCurrentDate2();
        tapInDialog("确定");
        assertTrue(dialog().isShowing());
        assertEquals("00:01:30", ((TextView) dialog().findViewById(R.id.ys_time_text)).getText().toString());
        assertEquals("4.5cal", ((TextView) dialog().findViewById(R.id.xh_text)).getText().toString());
        String now = ((TextView) dialog().findViewById(R.id.now_time)).getText().toString();
        assertTrue(now, Arrays.asList(before, VTBTimeUtils.getCurrentDate2()).contains(now));
        // Behind the summary the screen is already reset, showing "0cal" rather than "0.0cal",
        // with start visible again.
        assertEquals("00:00:00|0cal", clock(a));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ic_start).getVisibility());
        tapInDialog("完成");
        assertFalse(dialog().isShowing());
        run(5000);
        // After 完成 the clock stays at zero instead of counting again.
        assertEquals("00:00:00|0cal", clock(a));
    }

    @Test
    public void backAsksWhileRunningAndClosesWhileStopped() {
        MotionActivity stopped = open(3);
        press(stopped, R.id.ic_start);
        run(3000);
        press(stopped, R.id.ic_stop);
        // When stopped, back finishes at once, and no dialog is shown.
        stopped.onBackPressed();
        assertTrue(stopped.isFinishing());
        assertNull(dialog());

        MotionActivity running = open(4);
        press(running, R.id.ic_start);
        run(3000);
        // While running, the back icon only asks; the screen closes after 确定.
        tap(running.findViewById(R.id.ic_back));
        assertDialogSays("还在计时,确认退出吗？");
        assertFalse(running.isFinishing());
        tapInDialog("确定");
        assertTrue(running.isFinishing());
    }
}
