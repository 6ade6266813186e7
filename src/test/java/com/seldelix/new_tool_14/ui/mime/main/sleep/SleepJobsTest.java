/*
 * Robolectric tests of the sleep tab and the nap, sleep, focus and breathing screens it opens. A
 * local SoundListServer serves stubs/sounds on port 18765 for the whole class; the tab and the
 * music dialog fetch the sound list from it off the main thread, so await sleeps in real time
 * while idling the main looper. ShadowMediaPlayer is set up so each player reports a 3000 ms sound
 * and is collected in players, which lets plays check the newest player's state and URL. Other
 * helpers read private fragment state by reflection, swipe the banner row, drag PickerView wheels
 * with synthetic touches and drive countdowns a second at a time until the SleepDialog summary
 * appears. Tests that animate pause the Choreographer so that frames advance only under run.
 */
package com.seldelix.new_tool_14.ui.mime.main.sleep;

import static com.seldelix.new_tool_14.TestUi.byText;
import static com.seldelix.new_tool_14.TestUi.dialog;
import static com.seldelix.new_tool_14.TestUi.tap;
import static com.seldelix.new_tool_14.TestUi.tapInDialog;
import static com.seldelix.new_tool_14.TestUi.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_tool_14.dialog.MusicListDialog;
import com.seldelix.new_tool_14.dialog.SleepDialog;
import com.seldelix.new_tool_14.entitys.MusicEntity;
import com.seldelix.new_tool_14.ui.mime.main.MainActivity;
import com.seldelix.new_tool_14.ui.mime.main.fra.ThreeMainFragment;
import com.seldelix.new_tool_14.utils.VTBTimeUtils;
import com.seldelix.new_tool_14.widget.view.PickerView;
import com.seldelix.soundserver.SoundListServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import doudou.zuan.zyhdzqwdx.R;

@RunWith(RobolectricTestRunner.class)
public class SleepJobsTest {
    /**
     * Has to match the port passed to SoundListServer below, since plays builds its expected URLs
     * from it.
     */
    private static final String SERVER = "http://127.0.0.1:18765/";
    /**
     * The three sounds the tab is expected to load, in this order.
     */
    private static final List<String> NATURE = Arrays.asList(
            "夏日田野间蛙鸣鸟叫音效.mp3", "森林清脆鸟叫自然环境.mp3", "海洋海浪海岸鸟叫海鸥江河湖海.mp3");
    private static SoundListServer server;
    /**
     * A fresh list for each test, filled by the create listener set in sounds.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = new SoundListServer(new File("stubs/sounds"), 18765);
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void sounds() {
        // MediaInfo(3000, 0) gives every source a 3000 ms length and no preparation delay, so a
        // 3500 ms wait outlasts one play.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    /** Whether the latest player plays this sound from the server. */
    private boolean plays(String name) {
        // The newest player; throws if no player has been created.
        ShadowMediaPlayer p = shadowOf(players.get(players.size() - 1));
        // URLEncoder writes a space as '+', which is turned into %20 to match the URL the app
        // requests; other characters are UTF-8 percent-encoded.
        return p.getState() == ShadowMediaPlayer.State.STARTED && p.getDataSource().equals(DataSource.toDataSource(
                SERVER + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20")));
    }

    /** Lets ms pass frame by frame. */
    private static void run(long ms) {
        // Steps of 16 ms, about one frame each, with the last step cut short: 50 ms runs as 16,
        // 16, 16 and 2.
        for (long t = 0; t < ms; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, ms - t)));
        }
    }

    /** The sound list comes from an io thread: waits for it, letting the main thread run. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 250 rounds of 20 ms real sleep plus 20 ms looper time, about 5 s of wall time,
        // before the final assert fails.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            run(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static String text(View root, int id) {
        return text((TextView) root.findViewById(id));
    }

    private static String clock(Activity a) {
        View r = a.getWindow().getDecorView();
        return text(r, R.id.tv_hour) + ":" + text(r, R.id.tv_minute) + ":" + text(r, R.id.tv_second);
    }

    /** The third page. */
    private static ThreeMainFragment three(MainActivity main) {
        // Index 2 in the fragment manager's list is the third page.
        return (ThreeMainFragment) main.getSupportFragmentManager().getFragments().get(2);
    }

    /** Starts the app's main screen on the 睡眠 tab. */
    private static ActivityController<MainActivity> tab() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        tap(c.get().findViewById(R.id.rb_three));
        return c;
    }

    @SuppressWarnings("unchecked")
    private static List<MusicEntity> loaded(MainActivity main) {
        try {
            // Reads the private field musiclist; renaming it turns every use into an
            // AssertionError.
            Field list = ThreeMainFragment.class.getDeclaredField("musiclist");
            list.setAccessible(true);
            return (List<MusicEntity>) list.get(three(main));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Swipes the banner row to banner i and returns it. */
    private static View banner(MainActivity main, int i) {
        RecyclerView row = three(main).requireView().findViewById(R.id.musicRec);
        row.scrollToPosition(i);
        // Idling lets the scroll lay out the row; without it the view holder lookup can return
        // null and throw.
        ShadowLooper.idleMainLooper();
        return row.findViewHolderForAdapterPosition(i).itemView;
    }

    private static boolean lit(View banner) {
        return banner.findViewById(R.id.playing).getVisibility() == View.VISIBLE;
    }

    private static <A extends Activity> A open(MainActivity main, int card, Class<A> screen) {
        tap(three(main).requireView().findViewById(card));
        // The started intent is checked for its target class and then used unchanged to build that
        // screen.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static ActivityController<SleepActivity> sleep(String type) {
        return Robolectric.buildActivity(SleepActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SleepActivity.class).putExtra("type", type)).setup();
    }

    /** Once the screen is gone, its pulse starts no new cycle. */
    private static void assertPulseEndsWith(ActivityController<?> screen, int image) {
        screen.pause().stop().destroy();
        // After full teardown the animation is sampled twice 5100 ms apart; the same object both
        // times means no new cycle began.
        run(5100);
        Animation last = screen.get().findViewById(image).getAnimation();
        run(5100);
        assertSame(last, screen.get().findViewById(image).getAnimation());
    }

    /** Drags the wheel by this many rows (positive = finger down). */
    private static void drag(PickerView wheel, float rows) {
        // One fifth of the wheel's height counts as a row, so on a 500 px wheel 2 rows is a 200 px
        // drag.
        float dy = rows * wheel.getHeight() / 5f;
        long t = SystemClock.uptimeMillis();
        // A down, two moves (halfway, then all the way) and an up, 10 ms apart, all at x = 10.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, 10 + dy / 2, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, 10 + dy, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 10, 10 + dy, 0));
    }

    private static String wheels(Activity a) {
        return a.<PickerView>findViewById(R.id.pv_minute).getSe() + "|" + a.<PickerView>findViewById(R.id.pv_second).getSe();
    }

    /** The summary once the countdown, driven a second at a time, reaches zero. */
    private static SleepDialog countDown(Runnable second) {
        // Each call is expected to take one second off; 700 calls cover a ten-minute countdown,
        // and the cast throws if some other dialog is showing at the end.
        for (int i = 0; i < 700 && !(dialog() instanceof SleepDialog); i++) {
            second.run();
        }
        return (SleepDialog) dialog();
    }

    private static void assertDialogSays(String msg) {
        assertTrue(dialog().isShowing());
        assertNotNull(msg, byText(dialog().getWindow().getDecorView(), msg));
    }

    @Test
    public void tabGreetsByHourShowsTodayAndLoadsTheNatureSounds() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        try {
            // The first hour of each greeting: should the hour turn during the test, the greeting stays.
            for (int hour : new int[] {0, 12}) {
                int utc = ZonedDateTime.now(ZoneOffset.UTC).getHour();
                // Chooses the zone whose local hour is the target; at 15:00 UTC, hour 0 gives
                // floorMod(-15, 24) = 9, i.e. GMT+09:00, and hour 12 gives GMT+21:00.
                TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT+%02d:00", Math.floorMod(hour - utc, 24))));
                MainActivity main = tab().get();
                View tab = three(main).requireView();
                assertEquals(hour == 0 ? "上午好~" : "下午好~", text(tab, R.id.text1));
                assertEquals(VTBTimeUtils.getCurrentTimeG(), text(tab, R.id.rl));
                // The list arrives from the server after the tab opens, so the test waits for all
                // three entries.
                await(() -> loaded(main).size() == 3);
                for (int i = 0; i < 3; i++) {
                    assertEquals(NATURE.get(i), loaded(main).get(i).getName());
                }
            }
        } finally {
            // Puts back the default zone so later tests read the real local time.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void bannersPlayPauseAndSwitchAndWantTheListFirst() throws Exception {
        ActivityController<MainActivity> c;
        // Swaps the shared server for one that serves only the first sound, and later for none at
        // all.
        server.stop();
        File one = Files.createTempDirectory("sounds").toFile();
        Files.copy(new File("stubs/sounds", NATURE.get(0)).toPath(), new File(one, NATURE.get(0)).toPath());
        server = new SoundListServer(one, 18765);
        server.start();
        try {
            MainActivity main = tab().get();
            await(() -> loaded(main).size() == 1);
            // Banner 1 has no entry in a one-item list, so the tap only shows the toast.
            tap(banner(main, 1)); // a sound missing from the list
            assertEquals("还没有音乐数据", toast());
        } finally {
            server.stop();
        }
        try {
            c = tab();
            // Real time for the request to the stopped server to fail before the main looper is
            // idled.
            Thread.sleep(300); // the list request fails
            ShadowLooper.idleMainLooper();
            tap(banner(c.get(), 0));
            assertEquals("还没有音乐数据", toast());
            // Without a list no player is ever created.
            assertTrue(players.isEmpty());
        } finally {
            // Restarts the full server and stores it in the static field, so stopServer stops this
            // one.
            startServer();
        }
        // A full lifecycle round trip; the tab is expected to ask for the list again on its way
        // back.
        c.pause().stop().restart().start().resume(); // back in the app, the tab asks again
        MainActivity main = c.get();
        await(() -> loaded(main).size() == 3);
        tap(banner(main, 0));
        assertTrue(plays(NATURE.get(0)));
        assertTrue(lit(banner(main, 0)));
        // Tapping the playing banner again stops the sound and hides its marker.
        tap(banner(main, 0));
        assertFalse(plays(NATURE.get(0)));
        assertFalse(lit(banner(main, 0)));
        tap(banner(main, 2));
        assertTrue(plays(NATURE.get(2)));
        assertTrue(lit(banner(main, 2)));
        // Switching from banner 2 to banner 1 starts the new sound and moves the marker.
        tap(banner(main, 1));
        assertTrue(plays(NATURE.get(1)));
        assertTrue(lit(banner(main, 1)));
        assertFalse(lit(banner(main, 2)));
    }

    @Test
    public void napSleepAndFocusOpenAtTenMinutesAndZeroIsRefused() {
        MainActivity main = tab().get();
        int[] cards = {R.id.xq, R.id.sm, R.id.zz};
        String[] titles = {"小憩", "睡眠", "专注"};
        SleepActivity a = null;
        for (int i = 0; i < 3; i++) {
            // a keeps the last screen opened, the 专注 one, for the steps after the loop.
            a = open(main, cards[i], SleepActivity.class);
            assertNotNull(titles[i], byText(a.getWindow().getDecorView(), titles[i]));
            assertEquals("00|10", wheels(a));
        }
        // Ten rows down from 10 stops at the top end, 00.
        drag(a.findViewById(R.id.pv_second), 10);
        assertEquals("00|00", wheels(a));
        tap(a.findViewById(R.id.ic_start));
        assertEquals("时间为0无法开始", toast());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_time).getVisibility());
        // After the refusal the wheels stay shown and the countdown digits stay hidden.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.tv_hour).getVisibility());
    }

    @Test
    public void wheelsMoveOneItemPerRowTowardTheFingerAndStopAtTheEnds() {
        SleepActivity a = sleep("睡眠").get();
        PickerView hours = a.findViewById(R.id.pv_minute);
        PickerView minutes = a.findViewById(R.id.pv_second);
        // Finger up 2.4 rows moves 10 to 12; then 0.6 rows down moves back one to 11, and 0.4 rows
        // moves nothing.
        drag(minutes, -2.4f);
        assertEquals("12", minutes.getSe());
        drag(minutes, 0.6f);
        assertEquals("11", minutes.getSe());
        drag(minutes, 0.4f);
        assertEquals("11", minutes.getSe());
        // The hour wheel at 00 cannot go lower; 40 rows the other way stops at 23.
        drag(hours, 2);
        assertEquals("00", hours.getSe());
        drag(hours, -40);
        assertEquals("23", hours.getSe());
    }

    @Test
    public void chosenSoundLoopsThroughTheCountdownThenTheSummaryCloses() throws Exception {
        SleepActivity a = sleep("睡眠").get();
        tap(a.findViewById(R.id.musicChange));
        RecyclerView list = ((MusicListDialog) dialog()).getMusicRecycler();
        // Six items in the adapter and six laid-out children, so byText can find every row.
        await(() -> list.getAdapter().getItemCount() == 6 && list.getChildCount() == 6);
        // The tap goes to the row containing the label, not to the label itself.
        tap((View) byText(list, "雨声.mp3").getParent());
        assertFalse(list.isShown());
        assertEquals("雨声.mp3", text(a.getWindow().getDecorView(), R.id.musicName));

        // The pulse repeats back to back, so idle() would draw frames forever: frames wait for run().
        ShadowChoreographer.setPaused(true);
        tap(a.findViewById(R.id.ic_start));
        run(50);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_hour).getVisibility());
        assertEquals("00:10:00", clock(a));
        assertTrue(plays("雨声.mp3"));
        run(3500); // longer than the sound
        // The same source still plays after more than its 3000 ms length, so the sound loops.
        assertTrue(plays("雨声.mp3"));
        // Each start call takes one second off: 00:10:00 becomes 00:09:59.
        a.start();
        assertEquals("00:09:59", clock(a));

        SleepDialog summary = countDown(a::start);
        assertEquals("00:00:00", clock(a));
        // The first player has been released once the countdown reaches zero.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        assertEquals("此次睡眠已结束", text(summary.getBcText()));
        assertEquals("你睡眠了", text(summary.getTypeText()));
        // Ten minutes shown as 00时10分.
        assertEquals("00时10分", text(summary.getTimeText()));
        summary.onBackPressed();
        assertTrue(summary.isShowing()); // only 完成 closes it, leaving the ended screen
        tapInDialog("完成");
        assertTrue(a.isFinishing());
    }

    @Test
    public void leavingDuringTheCountdownAsksFirst() throws Exception {
        SleepActivity notStarted = sleep("专注").get();
        tap(notStarted.findViewById(R.id.ic_back));
        assertTrue(notStarted.isFinishing());

        ActivityController<SleepActivity> nap = sleep("小憩");
        SleepActivity a = nap.get();
        // Eight rows up sets the hour wheel to 08 and ten rows down sets the minute wheel to 00,
        // an eight-hour nap shown as 08:00:00.
        drag(a.findViewById(R.id.pv_minute), -8);
        drag(a.findViewById(R.id.pv_second), 10);
        ShadowChoreographer.setPaused(true);
        tap(a.findViewById(R.id.ic_start));
        run(50);
        // A second tap on start while counting asks to leave the mode instead of restarting.
        tap(a.findViewById(R.id.ic_start));
        assertDialogSays("确定退出小憩模式吗?");
        tapInDialog("取消");
        assertFalse(a.isFinishing());
        // Start of the span the next assertion bounds to under 3 s.
        long cancelled = System.currentTimeMillis();
        await(() -> !clock(a).equals("08:00:00")); // the screen's own timer goes on
        assertTrue(System.currentTimeMillis() - cancelled < 3000); // a tick later, not the seconds left taken as ms (29 s)

        tap(a.findViewById(R.id.ic_back));
        assertDialogSays("还在计时,确认退出吗？");
        tapInDialog("确定");
        assertTrue(a.isFinishing());
        // The pulse on img2 must stop once the screen is torn down.
        assertPulseEndsWith(nap, R.id.img2);

        // The same leave flow on the breathing screen, whose start also opens a confirm on the
        // second tap.
        ActivityController<BreathActivity> breath = Robolectric.buildActivity(BreathActivity.class).setup();
        tap(breath.get().findViewById(R.id.ic_start));
        run(50);
        tap(breath.get().findViewById(R.id.ic_start));
        assertDialogSays("确定退出呼吸模式吗?");
        tapInDialog("确定");
        assertTrue(breath.get().isFinishing());
        assertPulseEndsWith(breath, R.id.img_hx);
    }

    /** Scale of the breathing circle now. */
    private static float scale(View circle) {
        Transformation t = new Transformation();
        // Samples the running animation at the current uptime; index 0 of the matrix values is the
        // x scale.
        circle.getAnimation().getTransformation(SystemClock.uptimeMillis(), t);
        float[] m = new float[9];
        t.getMatrix().getValues(m);
        return m[0];
    }

    @Test
    public void breathingInhalesAsTheCircleGrowsExhalesAsItShrinksAndSummarises() {
        BreathActivity b = open(tab().get(), R.id.hx, BreathActivity.class);
        assertNotNull(byText(b.getWindow().getDecorView(), "呼吸"));
        ShadowChoreographer.setPaused(true);
        tap(b.findViewById(R.id.ic_start));
        View circle = b.findViewById(R.id.img_hx);
        TextView says = b.findViewById(R.id.text_hx);
        assertEquals(View.VISIBLE, circle.getVisibility());
        // The inhale phase spans the samples at 500 and 1500 ms; by 2500 ms the label reads 呼气 and
        // the circle shrinks.
        run(500);
        float s = scale(circle);
        assertEquals("吸气", text(says));
        run(1000);
        assertTrue(scale(circle) > s);
        assertEquals("吸气", text(says));
        run(1000);
        s = scale(circle);
        assertEquals("呼气", text(says));
        run(1000);
        assertTrue(scale(circle) < s);
        assertEquals("呼气", text(says));

        // Breathing is also a ten-minute countdown, driven one second per start call.
        SleepDialog summary = countDown(b::start);
        assertEquals("此次呼吸已结束", text(summary.getBcText()));
        // The breathing summary fills getDoneText where the sleep summary filled getTypeText.
        assertEquals("你进行了", text(summary.getDoneText()));
        assertEquals("00时10分", text(summary.getTimeText()));
        tapInDialog("完成");
        assertTrue(b.isFinishing());
    }
}
