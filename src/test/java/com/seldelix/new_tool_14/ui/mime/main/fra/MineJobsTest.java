/*
 * Tests MainActivity's 我的 tab and the shared screens it opens: cache size and clearing, feedback,
 * about, the agreement and privacy pages, and the personalisation switch. Each test opens the tab
 * through mine() and taps a row. Where the row starts a screen, open() checks the target class and
 * builds that screen from the recorded intent. Results are read from view text, the latest toast
 * and the intents Robolectric records.
 */
package com.seldelix.new_tool_14.ui.mime.main.fra;

import static com.seldelix.new_tool_14.TestUi.byText;
import static com.seldelix.new_tool_14.TestUi.tap;
import static com.seldelix.new_tool_14.TestUi.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.seldelix.new_tool_14.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import doudou.zuan.zyhdzqwdx.R;

@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    /** Starts the main screen and opens the 我的 tab. */
    private static ActivityController<MainActivity> mine() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // The tap idles the looper, so the tab's page is showing when the controller is returned.
        tap(c.get().findViewById(R.id.rb_my));
        return c;
    }

    /** Taps a row of the tab and opens the screen it starts. */
    private static <A extends Activity> A open(Activity main, int row, Class<A> screen) {
        tap(main.findViewById(row));
        // Robolectric records started activities instead of running them, so the intent is taken
        // and built by hand.
        Intent next = shadowOf(main).getNextStartedActivity();
        // A wrong target fails here, with both class names in the message.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The size shown beside 清除缓存. */
    private static String cacheSize(Activity main) {
        ViewGroup row = main.findViewById(R.id.ll_mine_clear);
        // The row's second child holds the size text.
        return ((TextView) row.getChildAt(1)).getText().toString();
    }

    private static String page(Activity p) {
        return ((TextView) p.findViewById(R.id.vtb_title)).getText() + "|"
                + ((TextView) p.findViewById(R.id.vtb_content)).getText();
    }

    @Test
    public void cacheSizeShowsAndClears() throws Exception {
        ActivityController<MainActivity> c = mine();
        MainActivity a = c.get();
        // A fresh app cache starts empty and shows 0.0K.
        assertEquals("0.0K", cacheSize(a));
        File dir = new File(a.getCacheDir(), "img");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "a.tmp"))) {
            // 1536 × 1024 bytes is 1.5 MiB, shown as 1.5M.
            out.write(new byte[1536 * 1024]);
        }
        // Pause and resume make the tab measure the cache again, and idling lets the new size
        // reach the view.
        c.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals("1.5M", cacheSize(a));
        tap(a.findViewById(R.id.ll_mine_clear));
        assertEquals("已经清理干净了", toast());
        assertEquals("0.0K", cacheSize(a));
        // The cache directory is left with no entries, so the img folder is removed along with its
        // file.
        assertEquals(0, a.getCacheDir().list().length);
    }

    @Test
    public void feedbackRefusesEmptyAndMailsText() {
        MainActivity a = mine().get();
        FeedbackActivity f = open(a, R.id.ll_mine_message, FeedbackActivity.class);
        tap(byText(f.getWindow().getDecorView(), "发送"));
        assertEquals("请输入反馈内容", toast());
        // Empty text only warns: no mail intent is started and the screen stays open.
        assertNull(shadowOf(f).getNextStartedActivity());
        assertFalse(f.isFinishing());

        ((EditText) f.findViewById(R.id.vtb_feedback_content)).setText("记账页面很好用");
        tap(byText(f.getWindow().getDecorView(), "发送"));
        Intent mail = shadowOf(f).getNextStartedActivity();
        // The typed text goes out through ACTION_SENDTO as EXTRA_TEXT, after which the screen
        // closes.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@example.com", mail.getDataString());
        assertEquals("记账页面很好用", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(f.isFinishing());
    }

    @Test
    public void aboutShowsNameAndVersion() {
        AboutActivity about = open(mine().get(), R.id.ll_mine_about_us, AboutActivity.class);
        assertEquals("豆豆钻", ((TextView) about.findViewById(R.id.vtb_about_name)).getText().toString());
        String version = ((TextView) about.findViewById(R.id.vtb_about_version)).getText().toString();
        // Only the ending is checked, so any prefix before 1.0 passes.
        assertTrue(version, version.endsWith("1.0"));
    }

    @Test
    public void agreementAndPrivacyPagesFillNames() {
        MainActivity a = mine().get();
        String agreement = page(open(a, R.id.ll_mine_tiaokuan, UserPrivacyOrAgreementActivity.class));
        // Both pages start with their title and the app name, and fill the operator's name into
        // the body.
        assertTrue(agreement, agreement.startsWith("用户协议|豆豆钻用户协议") && agreement.contains("Example Company"));
        String privacy = page(open(a, R.id.ll_mine_yinsi, UserPrivacyOrAgreementActivity.class));
        assertTrue(privacy, privacy.startsWith("隐私政策|豆豆钻隐私政策") && privacy.contains("Example Company"));
    }

    @Test
    public void personalisationSwitchKeepsChangeAfterRestart() {
        ActivityController<MainActivity> c = mine();
        Switch gxh = c.get().findViewById(R.id.st_gxh);
        // The switch starts on.
        assertTrue(gxh.isChecked());
        tap(gxh);
        assertFalse(gxh.isChecked());
        // The first activity is fully torn down and a new one is built, so the off state has to
        // come back from storage rather than from the old view.
        c.pause().stop().destroy();
        assertFalse(((Switch) mine().get().findViewById(R.id.st_gxh)).isChecked());
    }
}
