/*
 * Robolectric tests that enter ledger records through TestUi.record, open ReportActivity and read
 * back its month page (fragment 0) and year page (fragment 1): the period label, the category
 * rows, the total and average lines and the line chart's points. The helpers read views by id.
 * pick drives the page's period dialog, after which the same page view is read again.
 * deleteAndReturn removes one day's records through the DAO and then cycles the activity, and the
 * assertions after it expect the page to show the new figures. Every expected figure counts only
 * the negative amounts, shown as positive; income such as 5000 or 80 never appears in a row, total
 * or point.
 */
package com.seldelix.new_tool_14.ui.mime.main.ledger;

import static com.seldelix.new_tool_14.TestUi.byText;
import static com.seldelix.new_tool_14.TestUi.dialog;
import static com.seldelix.new_tool_14.TestUi.record;
import static com.seldelix.new_tool_14.TestUi.tap;
import static com.seldelix.new_tool_14.TestUi.tapInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.seldelix.new_tool_14.entitys.FlowingWaterEntity;
import com.seldelix.new_tool_14.greendao.daoUtils.FlowingWaterDaoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import doudou.zuan.zyhdzqwdx.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp") // a phone screen, so the list shows all its rows
public class ReportJobsTest {
    /**
     * Today's year and month as yyyy/MM, formatted with Locale.ROOT so the digits stay ASCII;
     * records dated MONTH + "/01" fall in the month the report opens on, and YEAR is its first
     * four characters.
     */
    private static final String MONTH = new SimpleDateFormat("yyyy/MM", Locale.ROOT).format(new Date());
    private static final String YEAR = MONTH.substring(0, 4);

    /** Page 0 (月) or 1 (年) of the open report. */
    private static View page(ReportActivity a, int i) {
        // Relies on the fragment manager listing the fragments in page order; requireView throws
        // if the fragment has no view yet.
        return a.getSupportFragmentManager().getFragments().get(i).requireView();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The list rows as "name money", sorted. */
    private static List<String> rows(View page) {
        RecyclerView list = page.findViewById(R.id.recycler);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Only children the RecyclerView has laid out are read, which is why the class asks
            // for a tall screen; a row reads e.g. "餐饮 420.5元".
            rows.add(text(row, R.id.tv_name) + " " + text(row, R.id.tv_money));
        }
        // Sorted by String order so the assertions do not depend on the adapter's row order.
        Collections.sort(rows);
        return rows;
    }

    /** The chart's point count and its non-zero points as x=y. */
    private static String points(View page) {
        LineDataSet set = ((LineChart) page.findViewById(R.id.mvDetailLineChart)).getData().getDataSetByIndex(0);
        // The count comes first, then each non-zero entry; e.g. "31 1.0=300.5 2.0=320.0" is 31
        // points with only x=1 and x=2 set, and a period with no spending gives just "31".
        StringBuilder s = new StringBuilder().append(set.getEntryCount());
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getY() != 0) {
                s.append(' ').append(set.getEntryForIndex(i).getX()).append('=').append(set.getEntryForIndex(i).getY());
            }
        }
        return s.toString();
    }

    /** Opens the period picker of a page, turns its wheels (year, then month if shown) and confirms. */
    private static void pick(View page, int year, int month) {
        tap(page.findViewById(R.id.rl));
        View picker = dialog().getWindow().getDecorView();
        ((NumberPicker) picker.findViewWithTag("year")).setValue(year);
        // A month of 0 leaves the month wheel alone, which is how the year page, whose picker has
        // only a year wheel, is driven.
        if (month > 0) ((NumberPicker) picker.findViewWithTag("month")).setValue(month);
        tapInDialog("确定");
    }

    private static ReportActivity open() {
        return Robolectric.buildActivity(ReportActivity.class).setup().get();
    }

    /** Deletes the records of this day, as the ledger does, then comes back to the report. */
    private static void deleteAndReturn(String date, ActivityController<ReportActivity> report) {
        FlowingWaterDaoUtils dao = new FlowingWaterDaoUtils(report.get());
        for (FlowingWaterEntity e : dao.getAllFlowingWaterOnMonth("")) {
            // Matches the belonging date exactly, so only records of that day are deleted, income
            // included.
            if (e.getBelongingDate().equals(date)) dao.deleteFlowingWater(e);
        }
        // Pausing and resuming stands in for leaving the report for the ledger and coming back.
        report.pause().resume();
    }

    @Test
    public void monthReportShowsSpendingByCategoryAndDay() {
        // Negative amounts are spending and positive ones income; the five records span days 1 and
        // 2 of the current month.
        record(MONTH + "/01", "canyin", "餐饮", "-300.5", "");
        record(MONTH + "/02", "canyin", "餐饮", "-120", "");
        record(MONTH + "/02", "gouwu", "购物", "-200", "");
        record(MONTH + "/01", "gongzi", "工资", "5000", "");
        record(MONTH + "/02", "licai", "理财", "80", "");
        ActivityController<ReportActivity> report = Robolectric.buildActivity(ReportActivity.class).setup();
        View month = page(report.get(), 0);
        assertEquals(MONTH, text(month, R.id.rl));
        // 餐饮 is 300.5 + 120 = 420.5 and 购物 is 200; the 工资 and 理财 income makes no row.
        assertEquals("[购物 200.0元, 餐饮 420.5元]", rows(month).toString());
        assertEquals("总支出：620.5元", text(month, R.id.zzc));
        // The average is the total over the days of the current month, cut to an int; with 31 days
        // 620.5 / 31 ≈ 20.02 gives "平均值：20元".
        assertEquals("平均值：" + (int) (620.5f / Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH)) + "元", text(month, R.id.pjz));
        // One point per day of the month; day 1 is 300.5 and day 2 is 120 + 200 = 320.
        assertEquals("31 1.0=300.5 2.0=320.0", points(month));

        deleteAndReturn(MONTH + "/02", report);
        // Only the 300.5 of day 1 is left once day 2 is deleted.
        assertEquals("总支出：300.5元", text(month, R.id.zzc));
        assertEquals("31 1.0=300.5", points(month));
    }

    @Test
    public void pickingAnotherMonthShowsItsFigures() {
        record(MONTH + "/03", "yule", "娱乐", "-99", "");
        record("2024/01/05", "canyin", "餐饮", "-50", "");
        record("2024/01/31", "jiaotong", "交通", "-25", "");
        View month = page(open(), 0);
        pick(month, 2024, 1);
        assertEquals("2024/01", text(month, R.id.rl));
        assertEquals("[交通 25.0元, 餐饮 50.0元]", rows(month).toString());
        assertEquals("总支出：75.0元", text(month, R.id.zzc));
        // January has 31 points; day 5 holds 50 and day 31 holds 25.
        assertEquals("31 5.0=50.0 31.0=25.0", points(month));

        // No records fall in 2023/01, so the list is empty, the total is 0.0 and all 31 points are
        // zero.
        pick(month, 2023, 1);
        assertEquals("[]", rows(month).toString());
        assertEquals("总支出：0.0元", text(month, R.id.zzc));
        assertEquals("31", points(month));
    }

    @Test
    public void yearTabCoversTheYearAndPickingAnotherYearChangesIt() {
        record(YEAR + "/01/05", "canyin", "餐饮", "-50", "");
        record(YEAR + "/01/31", "jiaotong", "交通", "-25", "");
        record(YEAR + "/11/02", "canyin", "餐饮", "-100", "");
        record(YEAR + "/11/02", "gongzi", "工资", "5000", "");
        record("2023/12/31", "yiliao", "医疗", "-60", "");
        ActivityController<ReportActivity> report = Robolectric.buildActivity(ReportActivity.class).setup();
        ReportActivity a = report.get();
        // The year page is reached by tapping the tab labelled 年.
        tap(byText(a.getWindow().getDecorView(), "年"));
        View year = page(a, 1);
        assertEquals(YEAR, text(year, R.id.rl));
        assertEquals("[交通 25.0元, 餐饮 150.0元]", rows(year).toString());
        assertEquals("总支出：175.0元", text(year, R.id.zzc));
        // The year average divides by 12: 175 / 12 ≈ 14.58, cut to 14.
        assertEquals("平均值：14元", text(year, R.id.pjz));
        // One point per month; January is 50 + 25 = 75 and November is 100, with the 5000 income
        // left out.
        assertEquals("12 1.0=75.0 11.0=100.0", points(year));

        pick(year, 2023, 0);
        assertEquals("2023", text(year, R.id.rl));
        assertEquals("[医疗 60.0元]", rows(year).toString());
        assertEquals("总支出：60.0元", text(year, R.id.zzc));
        // The only 2023 record lands on month 12.
        assertEquals("12 12.0=60.0", points(year));

        deleteAndReturn("2023/12/31", report);
        assertEquals("总支出：0.0元", text(year, R.id.zzc));
        // After the delete the chart keeps its 12 points, all of them zero.
        assertEquals("12", points(year));
    }

    @Test
    public void backButtonClosesTheReport() {
        ReportActivity a = open();
        tap(a.findViewById(R.id.ic_back));
        assertTrue(a.isFinishing());
    }
}
