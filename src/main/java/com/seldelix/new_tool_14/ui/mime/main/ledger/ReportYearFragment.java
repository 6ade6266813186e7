/*
 * Shows one year's spending report: a line chart of totals per month, a list of totals per name,
 * and the year's total and monthly average. initView styles the chart, creates the record query
 * object, builds a year-only picker and the list adapter, and sets today's date. showZx reads the
 * chosen year's records and groups them once by month and once by name, leaving out names 工资 and
 * 理财. It then gives the name totals to the adapter and draws the chart and labels. The chosen date
 * lives in the date field, and showZx runs after every picker choice and every resume.
 */
package com.seldelix.new_tool_14.ui.mime.main.ledger;

import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.seldelix.new_tool_14.databinding.FraReportBinding;
import com.seldelix.new_tool_14.entitys.FlowingWaterEntity;
import com.seldelix.new_tool_14.entitys.ReportWaterEntity;
import com.seldelix.new_tool_14.greendao.daoUtils.FlowingWaterDaoUtils;
import com.seldelix.new_tool_14.ui.mime.adapter.ReportAdapter;
import com.seldelix.new_tool_14.utils.VTBTimeUtils;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

import doudou.zuan.zyhdzqwdx.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 年统计
 */
public class ReportYearFragment extends BaseFragment<FraReportBinding, BasePresenter> {
    /**
     * Created in initView; showZx queries it with the first four characters of date, for example
     * 2023 from 2023/02/05.
     */
    private FlowingWaterDaoUtils dao;
    /**
     * Built once in initView and shown by onClickCallback, which checks for null in case a click
     * comes first.
     */
    private TimePickerView pvTime;
    /**
     * Holds exactly 12 points, one per month 1..12, refilled with zero values at the start of
     * each showZx, which then writes month m at index m-1.
     */
    private List<Entry> entries = new ArrayList<>();
    /**
     * Name totals rebuilt by each showZx; this same list object is also given to the adapter's
     * constructor.
     */
    private List<ReportWaterEntity> relist = new ArrayList<>();
    private ReportAdapter adapter;

    /**
     * 设置 LineChart 样式
     */
    private void initLineChart() {
        //图表描述
        Description description = new Description();
        description.setEnabled(false);
        binding.mvDetailLineChart.setDescription(description);
        //取消双击缩放
        binding.mvDetailLineChart.setDoubleTapToZoomEnabled(false);
        binding.mvDetailLineChart.setDrawBorders(true);
        //不绘制网格背景
        binding.mvDetailLineChart.setDrawGridBackground(false);
        //一个页面最多展示3个数据
        binding.mvDetailLineChart.setVisibleXRangeMaximum(3);
        binding.mvDetailLineChart.l丨liiI1(10f, YAxis.AxisDependency.LEFT);
        binding.mvDetailLineChart.l丨liiI1(10f, YAxis.AxisDependency.RIGHT);

        XAxis xAxis = binding.mvDetailLineChart.getXAxis();
        xAxis.L11丨丨丨1(false);
        xAxis.丨丨LLlI1(1f);

        //X轴位于底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //左边Y轴
        AxisBase axisLeft = binding.mvDetailLineChart.getAxisLeft();
        //右边Y轴
        YAxis axisRight = binding.mvDetailLineChart.getAxisRight();

        axisLeft.LL1IL(0f);
        axisRight.LL1IL(0f);

        //禁用右边Y轴
        axisRight.setEnabled(false);

        axisLeft.L11丨丨丨1(false);
        axisRight.L11丨丨丨1(false);

        axisLeft.丨丨LLlI1(100);
        axisRight.丨丨LLlI1(100);

    }

    public static ReportYearFragment newInstance() {
        return new ReportYearFragment();
    }


    /**
     * Chosen date as a 10-character yyyy/MM/dd string, written only by setTime; showZx draws
     * nothing while it is null or empty.
     */
    private String date;

    /**
     * Uses the same 10-character rule, but the rl label shows only the year, 2023 from 2023/02/05,
     * while the full string is stored.
     */
    private void setTime(String time) {
        if (time.length() == 10) {
            binding.rl.setText(time.substring(0, 4));
            date = time;
        }
    }

    /**
     * Accumulators shared by the loops in showZx, reset per group before summing.
     */
    float periodTotal = 0; // 定义一个变量用来存储当前时间段的总金额
    float categoryTotal = 0; // 定义一个变量用来存储当前类别的总金额
    String key = ""; // 定义一个变量用来存储当前类别的key

    /**
     * Rebuilds the whole year report: name totals for the list, then month points for the chart,
     * then the total and average labels.
     */
    private void showZx() {
        relist.clear();
        // relist is already cleared here, so with no date the list is emptied but the chart keeps
        // its previous data.
        if (TextUtils.isEmpty(date)) {
            return;
        }
        // Every refresh starts from zero points, so months emptied since the last one show zero.
        entries.clear();
        // Twelve zero points, so months without records plot as zero.
        for (int i = 1; i < 13; i++) {
            entries.add(new Entry(i, 0));
        }
        //获取这一年的账
        List<FlowingWaterEntity> allFlowingWaterOnYear = dao.getAllFlowingWaterOnYear(date.substring(0, 4));

        Map<String, List<FlowingWaterEntity>> groupedByPeriod = new HashMap<>();//时间分段
        // Groups by each record's month string, and only on API 24 and above, where
        // Map.computeIfAbsent exists; below that both maps stay empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            for (FlowingWaterEntity entry : allFlowingWaterOnYear) {
                groupedByPeriod.computeIfAbsent(entry.getBelongingMonth(), k -> new ArrayList<>()).add(entry);
            }
        }

        // 按照类型进行分组
        Map<String, List<FlowingWaterEntity>> groupedByCategory = new HashMap<>();//项目分段
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            for (FlowingWaterEntity entry : allFlowingWaterOnYear) {
                // Each name other than 工资 and 理财 forms its own group for the list.
                if (!entry.getName().equals("工资") && !entry.getName().equals("理财")) {
                    groupedByCategory.computeIfAbsent(entry.getName(), k -> new ArrayList<>()).add(entry);
                }
            }
        }

        // 遍历每个分组并计算总金额
        for (Map.Entry<String, List<FlowingWaterEntity>> entry : groupedByCategory.entrySet()) {
            categoryTotal = 0; // 初始化当前类别的总金额变量
            key = ""; // 初始化当前类别的key
            System.out.println("Type: " + entry.getKey());
            for (FlowingWaterEntity e : entry.getValue()) {
                categoryTotal += Float.parseFloat(e.getAmount()); // 计算当前类别的总金额
                // The group's key ends up as that of its last record in list order.
                key = e.getKey();
            }
            // Signed parsed amounts are summed, then made positive: -30 and -20 give 50.
            float data = Math.abs(categoryTotal);
            System.out.println("类型: " + entry.getKey() + "共消费" + data + "元"); // 输出结果
            ReportWaterEntity reportWaterEntity = new ReportWaterEntity();


            reportWaterEntity.setMoney(data);
            reportWaterEntity.setName(entry.getKey());
            reportWaterEntity.setKey(key);
            relist.add(reportWaterEntity);
        }
        // List order follows HashMap iteration, not amount or name.
        adapter.addAllAndClear(relist);


        // 遍历每个分组并计算总金额
        for (Map.Entry<String, List<FlowingWaterEntity>> entry : groupedByPeriod.entrySet()) {
            periodTotal = 0; // 初始化当前时间段的总金额变量
            System.out.println("Time: " + entry.getKey());
            for (FlowingWaterEntity e : entry.getValue()) {
                // This map holds every record, so the two names are skipped here instead of when
                // grouping.
                if (!e.getName().equals("工资") && !e.getName().equals("理财")) {
                    periodTotal += Float.parseFloat(e.getAmount()); // 计算当前时间段的总金额
                }
            }
            //从最后一个字符开始截取，获取最后两个字符
            Float day = Float.valueOf(entry.getKey().substring(entry.getKey().length() - 2, entry.getKey().length()));
            float data = Math.abs(periodTotal);

            Entry entry1 = new Entry(day, data);
            // Month 3 lands at index 2; the trailing digits must be 01 to 12 to fall inside the 12
            // points.
            entries.set((int) (entry1.getX() - 1), entry1);
            Log.i("分组信息------------------------------", entry.getKey() + "消费" + periodTotal + "元"); // 输出结果
        }


        LineDataSet lineDataSet = new LineDataSet(entries, "支出");
        //平滑曲线
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.i丨LI(true);
        lineDataSet.LIiiILi(true);
        lineDataSet.Ll1(R.color.black);
        lineDataSet.Li1l(Color.parseColor("#707070"));
        lineDataSet.Lll丨I11(Color.parseColor("#00FFDE"));
        lineDataSet.lIlIl(false);
        LineData lineData = new LineData(lineDataSet);
        // 遍历数据集中的所有点，并计算这些点的总和
        float sum = 0;
        // The sum of the points equals the sum of the positive month totals, and it is shown as a
        // float such as 50.0.
        for (Entry entry : entries) {
            sum += entry.getY();
        }
        binding.zzc.setText("总支出：" + sum + "元");
        // Always divides by 12, counting months without records; 650 gives 54 once the int cast
        // drops the fraction of 54.16.
        binding.pjz.setText("平均值：" + (int) (sum / 12) + "元");
        // Replacing the data and invalidating redraws the chart.
        binding.mvDetailLineChart.setData(lineData);
        binding.mvDetailLineChart.invalidate();

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_report;
    }


    @Override
    public void initView() {
        // Chart style is set before showZx ever supplies data.
        initLineChart();
        dao = new FlowingWaterDaoUtils(mContext);
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the earliest date the picker allows is 1 February
        // 2020; endDate is now.
        startDate.set(2020, 1, 1);
        Calendar endDate = Calendar.getInstance();
        // A pick is formatted as yyyy/MM/dd, 10 characters for these years, so setTime accepts it
        // and showZx redraws at once.
        pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                String time = VTBTimeUtils.dateToStrOnPattern(date, "yyyy/MM/dd");
                setTime(time);
                showZx();

            }
        }).setType(new boolean[]{true, false, false, false, false, false}) //年月日时分秒的显示与否
                .setLabel("", "", "日", "时", "分", "秒")
                .ILil(true)
                .iI丨LLL1(0xFF444444)
                .丨il(ContextCompat.getColor(mContext, R.color.colorBlack333))
                .I1I(ContextCompat.getColor(mContext, R.color.colorGrey999))
                .ILL("选择时间")
                .I丨L(20)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();

        // Starts on today's date only if getCurrentTimeG returns 10 characters; otherwise date
        // stays null.
        setTime(VTBTimeUtils.getCurrentTimeG());
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The adapter receives relist, the same list that showZx rebuilds.
        adapter = new ReportAdapter(mContext, relist, R.layout.rec_item_report);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View v) {
        // Both the rl label and the rlimg view open the picker anchored to rl.
        switch (v.getId()) {
            case R.id.rlimg:
            case R.id.rl:
                if (pvTime != null) {
                    pvTime.show(binding.rl);
                }
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on each resume so records changed elsewhere show, using the dao, adapter and
        // date that initView set up.
        showZx();
    }
}
