/*
 * Exercises MainActivity's shell: bottom radio tabs that drive a ViewPager2 which ignores swipes,
 * the double-back exit, the home list's tap and long-press wiring, and DialogUtil's confirm
 * dialog. Each test builds the activity with a full setup and acts through TestUi's tap and dialog
 * helpers. Results are read from the views, from the queue of started activities and from the
 * toast shadow. Ledger rows are written to the database before the activity is built, so its first
 * load already sees them.
 */
package com.seldelix.new_tool_14.ui.mime.main;

import static com.seldelix.new_tool_14.TestUi.byText;
import static com.seldelix.new_tool_14.TestUi.dialog;
import static com.seldelix.new_tool_14.TestUi.record;
import static com.seldelix.new_tool_14.TestUi.tap;
import static com.seldelix.new_tool_14.TestUi.tapInDialog;
import static com.seldelix.new_tool_14.TestUi.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.seldelix.new_tool_14.entitys.FlowingWaterEntity;
import com.seldelix.new_tool_14.utils.VTBTimeUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import doudou.zuan.zyhdzqwdx.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class MainJobsTest {
    private static MainActivity main() {
        // setup() runs create through resume and makes the window visible, so views are laid out
        // and the list is filled before any test touches them.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle(long ms) {
        // Advances the main looper's clock by ms and runs every task due by then; idle(0) runs
        // only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void tabButtonsShowTheirPagesAndSwipingDoesNot() {
        MainActivity a = main();
        ViewPager2 pager = a.findViewById(R.id.main_page);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(((RadioButton) a.findViewById(R.id.rb_one)).isChecked());
        // The order ends back on rb_one so the last step checks the wrap to page 0: step i expects
        // page (i + 1) % 4, giving 1, 2, 3, 0.
        int[] tabs = {R.id.rb_two, R.id.rb_three, R.id.rb_my, R.id.rb_one};
        // Each entry is a view that lives on the matching tab's page; isShown is true only when
        // that view and all its parents are visible.
        int[] pageViews = {R.id.ic_pb, R.id.musicRec, R.id.ll_mine_clear, R.id.iv_add};
        for (int i = 0; i < tabs.length; i++) {
            tap(a.findViewById(tabs[i]));
            assertEquals((i + 1) % 4, pager.getCurrentItem());
            assertTrue(a.findViewById(pageViews[i]).isShown());
        }
        long t = SystemClock.uptimeMillis();
        // A synthetic right-to-left drag at y=300: down at x=300, then moves at 280, 240 and on
        // down to 40, each 10 ms after the last, then up at 0.
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 300, 0));
        for (int x = 280; x > 0; x -= 40) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t += 10, MotionEvent.ACTION_MOVE, x, 300, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 0, 300, 0));
        // One second of looper time lets any settle animation finish before the page is read.
        idle(1000);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void backTwiceWithinTwoSecondsCloses() throws InterruptedException {
        MainActivity a = main();
        a.onBackPressed();
        // The first back press only warns with a toast and keeps the activity open.
        assertEquals("再按一次退出程序", toast());
        Thread.sleep(2100); // the screen reads the wall clock

        a.onBackPressed();
        // A second toast and no finish show that a press more than two seconds after the first
        // warns again instead of closing.
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(a.isFinishing());
        // An immediate third press falls within two seconds of the second and finishes the
        // activity.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void listRowsReachTapAndLongPressWithTheirPosition() {
        // Both records are dated today, so the home list built next includes them.
        String today = VTBTimeUtils.getCurrentTimeG();
        record(today, "canyin", "餐饮", "-1", "first");
        record(today, "canyin", "餐饮", "-2", "second");
        MainActivity a = main();
        RecyclerView list = a.findViewById(R.id.recycler);
        assertEquals(2, list.getChildCount());
        View second = list.getChildAt(1);
        // The note is read from the row itself, so the check follows whichever record the adapter
        // placed second rather than an assumed order.
        String note = ((TextView) second.findViewById(R.id.tv_note)).getText().toString();
        tap(second);
        Intent next = shadowOf(a).getNextStartedActivity();
        // The entity sent under the flowingWater extra must be the record at the tapped position.
        assertEquals(note, ((FlowingWaterEntity) next.getSerializableExtra("flowingWater")).getRemarks());
        list.getChildAt(0).performLongClick();
        // The long-press dialog is shown through posted work, so the looper runs before the dialog
        // is looked up.
        idle(0);
        assertNotNull(byText(dialog().getWindow().getDecorView(), "是否确认删除当前记录"));
        tapInDialog("取消");
        // Cancelling deletes nothing, so both rows remain.
        assertEquals(2, list.getChildCount());
    }

    @Test
    public void confirmDialogShowsItsTextAndReportsTheButton() {
        MainActivity a = main();
        // The callbacks append in order, so one string shows which buttons fired and in what
        // sequence.
        StringBuilder pressed = new StringBuilder();
        ConfirmDialog.OnDialogClickListener listener = new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                pressed.append("confirm ");
            }

            @Override
            public void cancel() {
                pressed.append("cancel ");
            }
        };
        DialogUtil.showConfirmDialog(a, "标题", "内容", listener);
        // Lets the dialog's posted show run before its window is searched.
        idle(0);
        View shown = dialog().getWindow().getDecorView();
        assertTrue(byText(shown, "标题").isShown());
        assertTrue(byText(shown, "内容").isShown());
        tapInDialog("确定");
        // Confirming closes the dialog, so a fresh one is shown to test cancel.
        assertFalse(dialog().isShowing());
        DialogUtil.showConfirmDialog(a, "标题", "内容", listener);
        idle(0);
        tapInDialog("取消");
        // Exactly one confirm followed by one cancel; a duplicate callback would show up as a
        // repeated word.
        assertEquals("confirm cancel ", pressed.toString());
    }
}
