/*
 * Covers the ledger's daily jobs end to end. These are the home tab's month list and its income,
 * spending and balance totals, the NewContentActivity editor with its category grid and custom
 * keypad, and the date and month pickers. They also include editing and deleting rows, the side
 * drawer, and the separate LedgerActivity screen. Records are seeded through TestUi.record or
 * saved through the editor. Every check reads what the screens show, with rows and totals
 * flattening the list and the sums into strings. RxJavaPlugins is reset after each test, so no
 * other test inherits the scheduler hook.
 */
package com.seldelix.new_tool_14.ui.mime.main.add;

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

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_tool_14.entitys.FlowingWaterEntity;
import com.seldelix.new_tool_14.greendao.daoUtils.FlowingWaterDaoUtils;
import com.seldelix.new_tool_14.ui.mime.main.MainActivity;
import com.seldelix.new_tool_14.ui.mime.main.ledger.LedgerActivity;
import com.seldelix.new_tool_14.ui.mime.main.ledger.ReportActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import doudou.zuan.zyhdzqwdx.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class LedgerJobsTest {
    /**
     * Built once from the device clock in the same yyyy/MM/dd form the screens show; Locale.ROOT
     * keeps ASCII digits whatever the default locale is.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy/MM/dd", Locale.ROOT).format(new Date());
    /**
     * The first seven characters, yyyy/MM, are the month that home and ledger lists group by.
     */
    private static final String MONTH = TODAY.substring(0, 7);

    // the totals are summed on the io scheduler; run that at once so the main looper gets the result
    @Before
    public void ioInline() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        // Clears the io handler so later test classes get the real io scheduler back.
        RxJavaPlugins.reset();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The home tab's income, spending and balance. */
    private static String totals(View tab) {
        // Joined with single spaces in the order income, spending, balance, e.g. ￥100.3 ￥30.1
        // ￥70.2.
        return text(tab, R.id.ysrNum) + " " + text(tab, R.id.yzcNum) + " " + text(tab, R.id.shengyuNum);
    }

    /** The list rows as "name note amount date", top first. */
    private static List<String> rows(View root) {
        // Runs pending main-looper work first, so a reload posted by resume or by a dialog has
        // bound its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = root.findViewById(R.id.recycler);
        List<String> rows = new ArrayList<>();
        // Only attached children are read, so a row scrolled out of view would be missing from the
        // result.
        for (int i = 0; i < list.getChildCount(); i++) {
            View r = list.getChildAt(i);
            // An empty note leaves two spaces between name and amount, as in 工资  100.3.
            rows.add(text(r, R.id.tv_name) + " " + text(r, R.id.tv_note) + " " + text(r, R.id.tv_amount) + " " + text(r, R.id.tv_date));
        }
        return rows;
    }

    private static View row(View root, int i) {
        return ((RecyclerView) root.findViewById(R.id.recycler)).getChildAt(i);
    }

    /** Turns the shown picker's wheels (year, month, day as given) and confirms. */
    private static void choose(int... values) {
        // The wheels are found by tag and only as many as values are set, so two values set year
        // and month for the month picker.
        View p = dialog().getWindow().getDecorView();
        String[] tags = {"year", "month", "day"};
        for (int i = 0; i < values.length; i++) ((NumberPicker) p.findViewWithTag(tags[i])).setValue(values[i]);
        tapInDialog("确定");
    }

    /** The editor the screen just started (by + or a row). */
    private static NewContentActivity editor(Activity screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        // A tap that started some other screen fails here, with both class names in the message.
        assertEquals(NewContentActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(NewContentActivity.class, next).setup().get();
    }

    private static NewContentActivity plus(Activity screen) {
        tap(screen.findViewById(R.id.iv_add));
        return editor(screen);
    }

    /** Taps the category cell showing this name. */
    private static void category(Activity e, String name) {
        // The name's TextView sits inside the cell, and the view that gets tapped is its parent,
        // the cell.
        tap((View) byText(e.getWindow().getDecorView(), name).getParent());
    }

    private static KeyboardView keypad(Activity e) {
        return e.findViewById(R.id.keyboard_temp);
    }

    /** Presses keypad keys: digits, '.', '+', '-', '<' delete, '=' the done key, '@' the date key. */
    private static void keys(Activity e, String keys) {
        // KeyboardView's getOnKeyboardActionListener is protected, so ReflectionHelpers calls it;
        // keys then reach the editor's listener directly, without touches on the keyboard view.
        KeyboardView.OnKeyboardActionListener l = ReflectionHelpers.callInstanceMethod(keypad(e), "getOnKeyboardActionListener");
        for (char c : keys.toCharArray()) {
            // Digits, '.', '+' and '-' pass their char value as the key code, e.g. '5' is 53; only
            // '<', '=' and '@' are mapped to special codes.
            int code = c == '<' ? Keyboard.KEYCODE_DELETE : c == '=' ? Keyboard.KEYCODE_DONE : c == '@' ? -100000 : c;
            l.onKey(code, new int[]{code});
        }
        // Runs work the key handlers posted, such as a date dialog being shown or a toast.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String label(Activity e, int code) {
        // Returns the label of the first key whose first code matches, or null when no key
        // matches; the done key's label switches between = and 完成.
        for (Keyboard.Key k : keypad(e).getKeyboard().getKeys()) if (k.codes[0] == code) return k.label.toString();
        return null;
    }

    private static String amount(Activity e) {
        return text(e.getWindow().getDecorView(), R.id.et_input);
    }

    /** Picks a category, types the amount and a note, then 完成. */
    private static void save(Activity e, String category, String keys, String note) {
        category(e, category);
        keys(e, keys);
        ((EditText) e.findViewById(R.id.et_note)).setText(note);
        // = saves here only because no operator is pending; with keys such as 10+2 this press
        // would only sum, and the toast check would fail.
        keys(e, "=");
        assertEquals("添加成功", toast());
        assertTrue(e.isFinishing());
    }

    private static NewContentActivity ledgerPlus() {
        // Opens the editor from a freshly built LedgerActivity, for tests that only check the
        // editor.
        return plus(Robolectric.buildActivity(LedgerActivity.class).setup().get());
    }

    @Test
    public void homeShowsTodaysMonthAndTotals() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        View tab = c.get().findViewById(R.id.draw_layout);
        // The date label starts on today in yyyy/MM/dd form.
        assertEquals(TODAY, text(tab, R.id.rl));
        // zwtit shows while the month has no records and is gone once it has some.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.zwtit).getVisibility());
        assertEquals("￥0 ￥0 ￥0", totals(tab));

        record(MONTH + "/01", "gongzi", "工资", "100.3", "");
        record(MONTH + "/02", "canyin", "餐饮", "-30.1", "午饭");
        // Same month one year earlier, day 02; it must be left out of both the list and the
        // totals.
        record((Integer.parseInt(MONTH.substring(0, 4)) - 1) + MONTH.substring(4) + "/02", "gouwu", "购物", "-99", "");
        // Pausing and resuming makes the tab reload from the database.
        c.pause().resume();
        assertEquals(View.GONE, tab.findViewById(R.id.zwtit).getVisibility());
        // Newest day first: day 02 sits above day 01.
        assertEquals("[餐饮 午饭 -30.1 " + MONTH + "/02, 工资  100.3 " + MONTH + "/01]", rows(tab).toString());
        assertEquals("￥100.3 ￥30.1 ￥70.2", totals(tab)); // exact, not 70.19999999999999
    }

    @Test
    public void addingAnExpenseAndAnIncomeShowsThemAtHome() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        View tab = c.get().findViewById(R.id.draw_layout);
        NewContentActivity e = plus(c.get());
        // The editor's date key starts on today.
        assertEquals(TODAY, label(e, -100000));
        // The keypad stays hidden until a category is picked.
        assertEquals(View.GONE, e.findViewById(R.id.ll_keborad).getVisibility());
        category(e, "餐饮");
        assertEquals(View.VISIBLE, e.findViewById(R.id.ll_keborad).getVisibility());
        // 12.5 typed under an expense category is stored as -12.5.
        save(e, "餐饮", "12.5", "午饭");
        c.pause().resume();
        assertEquals("[餐饮 午饭 -12.5 " + TODAY + "]", rows(tab).toString());
        // Balance is income minus spending: 0 − 12.5 gives ￥-12.5, with the sign after the symbol.
        assertEquals("￥0 ￥12.5 ￥-12.5", totals(tab));

        e = plus(c.get());
        // rb_two switches the grid to income categories such as 工资.
        tap(e.findViewById(R.id.rb_two));
        save(e, "工资", "3000", "");
        c.pause().resume();
        List<String> rows = rows(tab);
        // Both rows share today's date, so their order is not fixed; sorting makes the comparison
        // stable.
        Collections.sort(rows);
        assertEquals("[工资  3000 " + TODAY + ", 餐饮 午饭 -12.5 " + TODAY + "]", rows.toString());
        // 3000 − 12.5 = 2987.5.
        assertEquals("￥3000 ￥12.5 ￥2987.5", totals(tab));
    }

    @Test
    public void keypadSumsWithEquals() {
        NewContentActivity e = ledgerPlus();
        category(e, "餐饮");
        // While the + is pending, the done key reads =.
        keys(e, "10+2.5");
        assertEquals("=", label(e, Keyboard.KEYCODE_DONE));
        keys(e, "=");
        // 10 + 2.5 = 12.5, after which the key reads 完成 again.
        assertEquals("12.5", amount(e));
        assertEquals("完成", label(e, Keyboard.KEYCODE_DONE));
        // = only summed, so the editor must still be open.
        assertFalse(e.isFinishing());
    }

    @Test
    public void keypadPointsDeletesAndSigns() {
        NewContentActivity e = ledgerPlus();
        category(e, "餐饮");
        keys(e, ".5.5");
        assertEquals("0.55", amount(e)); // a leading point gets a 0, a second point is ignored
        // 0.55 − 0.05 = 0.5.
        keys(e, "-.05=");
        assertEquals("0.5", amount(e));
        keys(e, "+99.5=");
        // 0.5 + 99.5 = 100, shown without a trailing .0.
        assertEquals("100", amount(e));
        keys(e, "<<<<");
        // Three deletes clear 100, and the fourth hits an empty field without error.
        assertEquals("", amount(e));
        keys(e, "-=");
        assertEquals("0", amount(e)); // a lone sign sums to 0 instead of being saved
        assertFalse(e.isFinishing());
    }

    @Test
    public void editorRefusesWithoutCategoryOrWithNegativeIncome() {
        NewContentActivity e = ledgerPlus();
        // Picks an income category, then switches back to expense, so an income pick must not
        // count as an expense category.
        tap(e.findViewById(R.id.rb_two));
        category(e, "工资");
        tap(e.findViewById(R.id.rb_one));
        keys(e, "5=");
        assertEquals("请先选择支出类型.", toast());

        e = ledgerPlus();
        category(e, "餐饮");
        tap(e.findViewById(R.id.rb_two));
        keys(e, "5=");
        assertEquals("请先选择收入类型.", toast());
        category(e, "工资");
        // < removes the 5, then -5 is typed under the income category 工资.
        keys(e, "<-5=");
        assertEquals("收入不能为负数", toast());
        assertFalse(e.isFinishing());
        // None of the refused attempts saved a record.
        assertTrue(new FlowingWaterDaoUtils(e).getAllFlowingWaterOnMonth("").isEmpty());
    }

    @Test
    public void editorStillSavesAfterItIsRecreated() {
        LedgerActivity l = Robolectric.buildActivity(LedgerActivity.class).setup().get();
        tap(l.findViewById(R.id.iv_add));
        // recreate() destroys and rebuilds the editor from its saved state, and saving must still
        // succeed afterwards.
        save(Robolectric.buildActivity(NewContentActivity.class, shadowOf(l).getNextStartedActivity()).setup().recreate().get(), "餐饮", "5", "");
    }

    @Test
    public void dateKeyPicksTheRecordsDay() {
        NewContentActivity e = ledgerPlus();
        category(e, "餐饮");
        // 8 is typed before the date key, so the amount must survive the picker being opened.
        keys(e, "8@");
        // Months on the wheel run from 1, so 1 is January and the label becomes 2024/01/01.
        choose(2024, 1, 1);
        assertEquals("2024/01/01", label(e, -100000));
        keys(e, "=");
        FlowingWaterEntity saved = new FlowingWaterDaoUtils(e).getAllFlowingWaterOnMonth("").get(0);
        // The picked day sets the year, month and date fields together, and the expense is stored
        // as -8.
        assertEquals("2024 2024/01 2024/01/01 -8", saved.getBelongingYear() + " " + saved.getBelongingMonth()
                + " " + saved.getBelongingDate() + " " + saved.getAmount());
    }

    @Test
    public void tappingARecordEditsItInPlace() {
        record(TODAY, "canyin", "餐饮", "-20", "早饭");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        View tab = c.get().findViewById(R.id.draw_layout);
        tap(row(tab, 0));
        NewContentActivity e = editor(c.get());
        // The editor opens with the unsigned amount: 20 for a stored -20.
        assertEquals("20", amount(e));
        assertEquals("早饭", text(e.getWindow().getDecorView(), R.id.et_note));
        // Two deletes clear 20 before 35 is typed; picking 購物's cell 购物 replaces the category.
        save(e, "购物", "<<35", "晚饭");
        c.pause().resume();
        // Still a single row, so the record was replaced in place rather than added.
        assertEquals("[购物 晚饭 -35 " + TODAY + "]", rows(tab).toString());
        assertEquals("￥0 ￥35 ￥-35", totals(tab));
    }

    @Test
    public void longPressDeletesOnlyWhenConfirmed() {
        record(MONTH + "/01", "gongzi", "工资", "100", "");
        record(MONTH + "/02", "canyin", "餐饮", "-20", "");
        View tab = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.draw_layout);
        // Row 0 is the day-02 expense, because the newest day comes first.
        row(tab, 0).performLongClick();
        assertNotNull(byText(dialog().getWindow().getDecorView(), "是否确认删除当前记录"));
        tapInDialog("取消");
        assertEquals(2, rows(tab).size());
        row(tab, 0).performLongClick();
        tapInDialog("确定");
        // Only the income remains, so the totals become 100, 0 and 100.
        assertEquals("[工资  100 " + MONTH + "/01]", rows(tab).toString());
        assertEquals("￥100 ￥0 ￥100", totals(tab));
    }

    @Test
    public void monthPickerLoadsThatMonthNewestDayFirst() {
        record("2024/01/05", "canyin", "餐饮", "-50", "");
        record("2024/01/31", "gongzi", "工资", "200", "");
        record("2024/02/01", "gouwu", "购物", "-7", "");
        record("2023/01/10", "yule", "娱乐", "-9", "");
        record(TODAY, "jiaotong", "交通", "-1", "");
        View tab = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.draw_layout);
        // rlimg opens the month picker on the home tab.
        tap(tab.findViewById(R.id.rlimg));
        choose(2024, 1);
        // Only the first eight characters, the year and month, are compared.
        assertEquals("2024/01/", text(tab, R.id.rl).substring(0, 8));
        // Records from other months or years are left out, and the 31st sits above the 5th.
        assertEquals("[工资  200 2024/01/31, 餐饮  -50 2024/01/05]", rows(tab).toString());
        // 200 − 50 = 150.
        assertEquals("￥200 ￥50 ￥150", totals(tab));
    }

    @Test
    public void drawerOpensLedgerAndReport() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = a.findViewById(R.id.draw_layout);
        tap(a.findViewById(R.id.iv_ch));
        // The decor view is drawn after each 100 ms of looper time, ten times in all, so the
        // drawer's slide runs through to its open state.
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            a.getWindow().getDecorView().draw(canvas);
        }
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // Robolectric only records each start, so the drawer is still on screen for the second
        // tap.
        tap(byText(drawer, "账本"));
        assertEquals(LedgerActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        tap(byText(drawer, "报表"));
        assertEquals(ReportActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ledgerScreenListsChangesMonthAddsEditsDeletesAndCloses() {
        record(MONTH + "/01", "gongzi", "工资", "100", "");
        record("2024/01/05", "canyin", "餐饮", "-50", "");
        ActivityController<LedgerActivity> c = Robolectric.buildActivity(LedgerActivity.class).setup();
        LedgerActivity l = c.get();
        View root = l.findViewById(android.R.id.content);
        // The ledger screen shows only yyyy/MM and opens on the current month, so the 2024 record
        // is not listed yet.
        assertEquals(MONTH, text(root, R.id.rl));
        assertEquals("[工资  100 " + MONTH + "/01]", rows(root).toString());
        tap(root.findViewById(R.id.rl));
        choose(2024, 1);
        assertEquals("2024/01", text(root, R.id.rl));
        assertEquals("[餐饮  -50 2024/01/05]", rows(root).toString());

        NewContentActivity e = plus(l);
        // A new record's date starts inside the month the ledger shows, here 2024/01.
        assertEquals("2024/01/", label(e, -100000).substring(0, 8));
        save(e, "交通", "6", "");
        c.pause().resume();
        assertEquals(2, rows(root).size());
        // The order of the two rows is not assumed; bus is the index of the 交通 row.
        int bus = rows(root).get(0).startsWith("交通") ? 0 : 1;
        tap(row(root, bus));
        e = editor(l);
        assertEquals("6", amount(e));
        // < removes the 6 and 7 replaces it.
        save(e, "交通", "<7", "");
        c.pause().resume();
        // The expected date comes from the editor's label, because the record keeps the month
        // picked earlier.
        assertTrue(rows(root).contains("交通  -7 " + label(e, -100000)));
        assertEquals(2, rows(root).size());

        // 1 - bus picks the other row, the 餐饮 expense.
        row(root, 1 - bus).performLongClick();
        tapInDialog("确定");
        assertEquals("[交通  -7 " + label(e, -100000) + "]", rows(root).toString());
        tap(root.findViewById(R.id.ic_back));
        // ic_back finishes the ledger screen.
        assertTrue(l.isFinishing());
    }
}
