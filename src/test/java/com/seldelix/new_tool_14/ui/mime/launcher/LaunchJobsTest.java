/*
 * Checks LauncherActivity's first-run consent flow. Each test builds the launcher from an intent
 * shaped like a launcher-icon tap and looks at the consent dialog Robolectric reports as latest.
 * It taps the dialog's buttons or the links inside its text, then reads back the stored flag
 * through PrivacyStateUtils and the next activity the launcher asked to start. Robolectric gives
 * each test a fresh application, so the flag starts unset unless a test sets it first.
 */
package com.seldelix.new_tool_14.ui.mime.launcher;

import static com.seldelix.new_tool_14.TestUi.dialog;
import static com.seldelix.new_tool_14.TestUi.tapInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.seldelix.new_tool_14.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.PrivacyStateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import doudou.zuan.zyhdzqwdx.R;

@RunWith(RobolectricTestRunner.class)
public class LaunchJobsTest {

    /** Starts the launcher as the launcher icon does. */
    private static LauncherActivity launch() {
        // The action, the category and the explicit class match a home-screen tap, so the launcher
        // follows the same path as a cold start.
        Intent icon = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LauncherActivity.class);
        return Robolectric.buildActivity(LauncherActivity.class, icon).setup().get();
    }

    private static TextView consentText() {
        return dialog().findViewById(R.id.vtb_permissions_content);
    }

    /** Taps the link on this word in the consent text and returns the page it opens. */
    private static String openLink(LauncherActivity a, String word) {
        TextView tv = consentText();
        Spanned text = (Spanned) tv.getText();
        // indexOf finds the word's opening bracket, and one past it falls inside the linked word,
        // so an empty range there returns the span that covers it.
        int at = text.toString().indexOf(word) + 1;
        // Calling the span's onClick fires the link without any touch dispatch; index 0 takes the
        // first span covering that offset.
        text.getSpans(at, at, ClickableSpan.class)[0].onClick(tv);
        Intent page = shadowOf(a).getNextStartedActivity();
        // The recorded intent is built into the page activity so the title and body it renders can
        // be read.
        UserPrivacyOrAgreementActivity p = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, page).setup().get();
        // Title and body are joined with '|' so a single string check covers both.
        return ((TextView) p.findViewById(R.id.vtb_title)).getText() + "|"
                + ((TextView) p.findViewById(R.id.vtb_content)).getText();
    }

    @Test
    public void firstLaunchShowsConsentDialog() {
        launch();
        assertTrue(dialog().isShowing());
        String text = consentText().getText().toString();
        // The whole dialog text is the assertion message, so a failure shows what was actually
        // displayed.
        assertTrue(text, text.contains("《用户协议》") && text.contains("《隐私政策》"));
    }

    @Test
    public void consentLinksOpenPrivacyAndAgreementPages() {
        LauncherActivity a = launch();
        String privacy = openLink(a, "《隐私政策》");
        assertTrue(privacy, privacy.startsWith("隐私政策|豆豆钻隐私政策") && privacy.contains("示例企业"));
        String agreement = openLink(a, "《用户协议》");
        assertTrue(agreement, agreement.startsWith("用户协议|豆豆钻用户协议") && agreement.contains("示例企业"));
        // Reading either page leaves the dialog up, so consent is still pending after the links
        // are followed.
        assertTrue(dialog().isShowing());
    }

    @Test
    public void refuseClosesAppAndStoresNothing() {
        LauncherActivity a = launch();
        tapInDialog("不同意");
        // Refusing must finish the launcher, queue no other activity and leave the agreed flag
        // false.
        assertTrue(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(PrivacyStateUtils.isAgreed(a));
    }

    @Test
    public void agreeStoresConsentAndOpensMain() {
        LauncherActivity a = launch();
        tapInDialog("同意");
        assertTrue(PrivacyStateUtils.isAgreed(a));
        // Agreeing stores the flag, then hands over to MainActivity and closes the launcher.
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void laterLaunchSkipsDialogAndOpensMain() {
        // Setting the flag before launch gives the state of a start after an earlier agreement.
        PrivacyStateUtils.setAgreed(RuntimeEnvironment.getApplication(), true);
        LauncherActivity a = launch();
        // No dialog was ever created in this test, so the latest dialog is null rather than merely
        // hidden.
        assertNull(dialog());
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
