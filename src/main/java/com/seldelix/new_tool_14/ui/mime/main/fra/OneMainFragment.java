/*
 * Runs the ledger home page: a year-and-month picker chooses a date, and the list shows every
 * flowing-water record of that date's month. Picking a date, resuming the page and confirming a
 * delete all go through showList. showList reloads the month from the DAO, refills the adapter,
 * toggles the empty-state view and totals income and expenditure on an io thread. The totals are
 * then written back on the main thread. Tapping a record, or the add button, opens
 * NewContentActivity with the entity in a Bundle; a new entity has its year, month and date fields
 * filled from the selected date. The drawer header links to the ledger and report screens.
 */
package com.seldelix.new_tool_14.ui.mime.main.fra;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.seldelix.new_tool_14.common.BookCategories;
import com.seldelix.new_tool_14.databinding.FraMainOneBinding;
import com.seldelix.new_tool_14.entitys.FlowingWaterEntity;
import com.seldelix.new_tool_14.greendao.daoUtils.FlowingWaterDaoUtils;
import com.seldelix.new_tool_14.ui.mime.adapter.FlowingWaterAdapter;
import com.seldelix.new_tool_14.ui.mime.main.add.NewContentActivity;
import com.seldelix.new_tool_14.ui.mime.main.ledger.LedgerActivity;
import com.seldelix.new_tool_14.ui.mime.main.ledger.ReportActivity;
import com.seldelix.new_tool_14.utils.VTBTimeUtils;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.PageKey;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import doudou.zuan.zyhdzqwdx.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述: 记账本的基本功能
 */
public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {

    /**
     * Built once in initView; a tap on rl or rlimg shows it anchored to rl.
     */
    private TimePickerView pvTime;
    private FlowingWaterDaoUtils dao;
    /**
     * The same list instance is shared with the adapter and with the click handlers, so list
     * positions match adapter positions.
     */
    private List<FlowingWaterEntity> list;
    private FlowingWaterAdapter adapter;
    /**
     * The selected date as "yyyy/MM/dd". It is set only through setTime and stays null until a
     * valid ten-character string arrives.
     */
    private String date;

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_ch:
                binding.drawLayout.openDrawer(Gravity.START);
                break;
            case R.id.rl:
            case R.id.rlimg:
                if (pvTime != null) {
                    pvTime.show(binding.rl);
                }
                break;
            case R.id.iv_add:
                addRecord();
                break;
        }
    }

    /**
     * 新增记录
     */
    private void addRecord() {
        FlowingWaterEntity entity = new FlowingWaterEntity();
        // The date fields are cut from the same "yyyy/MM/dd" string: the first 4 characters give
        // "yyyy" and the first 7 give "yyyy/MM", which is the key showList later queries by.
        entity.setBelongingYear(date.substring(0,4));
        entity.setBelongingMonth(date.substring(0,7));
        entity.setBelongingDate(date);
        startNew(entity);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                // The tapped record itself goes to the editor, so editing reuses the stored entity
                // instead of a fresh one.
                startNew(list.get(position));
            }
        });
        adapter.setOnLongItemClickLitener(new BaseRecylerAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                DialogUtil.showConfirmDialog(mContext, "", "是否确认删除当前记录", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        // The record is looked up by position only when the user confirms, and the
                        // month is then reloaded so the list and totals drop it.
                        dao.deleteFlowingWater(list.get(position));
                        showList();
                    }

                    @Override
                    public void cancel() {
                    }
                });
            }
        });
    }

    @Override
    public void initView() {
        int blackColor = ContextCompat.getColor(mContext,R.color.colorBlack333);
        int greyColor = ContextCompat.getColor(mContext,R.color.colorGrey999);
        // This sets date before anything reads it; if the string is not 10 characters long, date
        // stays null and showList does nothing.
        setTime(VTBTimeUtils.getCurrentTimeG());

        Calendar selectedDate = Calendar.getInstance();
        final Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so the 1 here is the second month; the picker's range
        // runs from this start to the current time in endDate.
        startDate.set(2020, 1, 1);
        final Calendar endDate = Calendar.getInstance();
        pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picker shows only year and month, but the Date it returns still carries a
                // day, so the formatted string keeps the full ten-character form that setTime
                // requires.
                String str = VTBTimeUtils.dateToStrOnPattern(date,"yyyy/MM/dd");
                setTime(str);
                showList();
            }
        }).setType(new boolean[]{true, true, false, false, false, false}).setLabel("", "", "日", "时", "分", "秒")
                .ILil(true).iI丨LLL1(0xFF444444).丨il(blackColor).I1I(greyColor)
                .ILL("选择时间").I丨L(20).setDate(selectedDate)
                .setRangDate(startDate, endDate).setDecorView(null).build();

        dao = new FlowingWaterDaoUtils(mContext);
        list = new ArrayList<>();
        LinearLayoutManager layManager = new LinearLayoutManager(mContext);
        layManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(layManager);
        // The adapter is built here, so bindEvent and showList depend on initView having run
        // first.
        adapter = new FlowingWaterAdapter(mContext, list, R.layout.item_main_flowingwater);
        binding.recycler.setAdapter(adapter);


        // The navigation view has a single header; its two text items open the ledger and report
        // screens.
        View headerLayout = binding.navView.getHeaderView(0);
        TextView ledger = headerLayout.findViewById(R.id.zb);
        TextView report = headerLayout.findViewById(R.id.bb);
        ledger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipAct(LedgerActivity.class);
            }
        });
        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipAct(ReportActivity.class);
            }
        });

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume queries the store again, so the page reflects records saved or removed
        // while it was away.
        showList();
        AdManager.getInstance().onPageResume(getActivity(), PageKey.HOME);
    }

    /**
     * 打开记录编辑页
     */
    private void startNew(FlowingWaterEntity waterEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("flowingWater", waterEntity);
        skipAct(NewContentActivity.class, bundle);
    }

    /**
     * 设置时间
     */
    private void setTime(String time){
        // Any string that is not exactly ten characters, the length of "yyyy/MM/dd", is ignored,
        // leaving both the label and date unchanged.
        if(time.length()==10){
            binding.rl.setText(time);
            date = time;
        }
    }

    /**
     * 显示流水方法
     */
    private void showList() {
        // Skips the refresh until a date exists, because substring(0,7) below needs at least seven
        // characters.
        if (TextUtils.isEmpty(date)) return;
        list.clear();
        // Queries by the "yyyy/MM" prefix, so every record of the selected month is listed,
        // whatever its day.
        list.addAll(dao.getAllFlowingWaterOnMonth(date.substring(0,7)));
        adapter.addAllAndClear(list);

        // The empty-state view zwtit is shown exactly when the month has no records.
        if (list.size() > 0) {
            binding.zwtit.setVisibility(View.GONE);
        } else {
            binding.zwtit.setVisibility(View.VISIBLE);
        }

        // The io thread sums this copy, so the next refresh can clear and refill the field
        // meanwhile.
        final List<FlowingWaterEntity> list = new ArrayList<>(this.list);
        Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, String>> emitter) throws Exception {
                Map<String, String> map = new HashMap<>();
                if (list.size() > 0) {
                    BigDecimal expenditure = BigDecimal.ZERO;//支出
                    BigDecimal income = BigDecimal.ZERO;//收入
                    for (int i = 0; i < list.size(); i++) {
                        // Records whose key isExpenseKey accepts count as spending; every other
                        // record counts as income.
                        if (BookCategories.isExpenseKey(list.get(i).getKey())) {
                            //支出
                            String cost = list.get(i).getAmount().startsWith("-") ? list.get(i).getAmount().substring(1) : list.get(i).getAmount();
                            expenditure = expenditure.add(new BigDecimal(cost));
                        } else {
                            //收入
                            income = income.add(new BigDecimal(list.get(i).getAmount()));
                        }
                    }
                    // The balance is the exact decimal difference, for example 100.3 - 30.1 gives
                    // "70.2".
                    String over = income.subtract(expenditure).toString();
                    map.put("tvIncome", income.toString());
                    map.put("tvExpenditure", expenditure.toString());
                    map.put("tvGy", over);
                } else {
                    // An empty month shows "0" in all three totals, rather than the "0" that
                    // BigDecimal.ZERO would also give only after summing.
                    map.put("tvIncome", "0");
                    map.put("tvExpenditure", "0");
                    map.put("tvGy", "0");
                }
                // A single map is emitted and the stream is not completed; the consumer below runs
                // once per refresh.
                emitter.onNext(map);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> map) throws Exception {
                        // Runs on the main thread because of observeOn, so it can write to the
                        // binding directly; each total is shown with a "￥" prefix.
                        if (map != null) {
                            if(map.get("tvIncome")!=null) binding.ysrNum.setText("￥" + map.get("tvIncome"));
                            if(map.get("tvExpenditure") !=null)binding.yzcNum.setText("￥" + map.get("tvExpenditure"));
                            if(map.get("tvGy") !=null) binding.shengyuNum.setText("￥" + map.get("tvGy"));
                        }
                    }
                });
    }
}
