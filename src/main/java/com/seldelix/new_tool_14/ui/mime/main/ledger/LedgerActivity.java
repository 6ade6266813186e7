/*
 * Shows one month of ledger records and opens them for editing. The date field holds a
 * 10-character date string. Its first 7 characters are the month key for the DAO query, and all of
 * it is the default date for new records. The picker, the add button, taps, long-press deletes and
 * onResume all lead back to showList, which reloads the shared list and adapter for that month and
 * adds up income, expense and balance on a background thread.
 */
package com.seldelix.new_tool_14.ui.mime.main.ledger;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.seldelix.new_tool_14.common.BookCategories;
import com.seldelix.new_tool_14.databinding.ActivityLedgerBinding;
import com.seldelix.new_tool_14.entitys.FlowingWaterEntity;
import com.seldelix.new_tool_14.greendao.daoUtils.FlowingWaterDaoUtils;
import com.seldelix.new_tool_14.ui.mime.adapter.FlowingWaterAdapter;
import com.seldelix.new_tool_14.ui.mime.main.add.NewContentActivity;
import com.seldelix.new_tool_14.utils.VTBTimeUtils;
import com.viterbi.common.base.BaseActivity;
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

public class LedgerActivity extends BaseActivity<ActivityLedgerBinding, BasePresenter> {

    private TimePickerView pvTime;
    /**
     * Set only by setTime and null until a 10-character string arrives; showList returns early
     * while it is empty, and addRecord calls substring on it, so it needs a value first.
     */
    private String date;
    private FlowingWaterDaoUtils dao;
    /**
     * The adapter is built with this list object, and click and long-click positions index into
     * it, so it is refilled in place rather than replaced.
     */
    private List<FlowingWaterEntity> list;
    private FlowingWaterAdapter adapter;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter .setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                startNew(list.get(position));
            }
        });
        adapter.setOnLongItemClickLitener(new BaseRecylerAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, final int position) {
                DialogUtil.showConfirmDialog(mContext, "", "是否确认删除当前记录", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        // Deletes the row at the pressed position, then requeries the month so the
                        // list and positions match the database again.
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
        setTime(VTBTimeUtils.getCurrentTimeG());
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the month argument 1 here is the second month of the
        // year; the end of the range is the moment initView runs.
        startDate.set(2020, 1, 1);
        Calendar endDate = Calendar.getInstance();
        // The picker shows only the year and month wheels, and the chosen Date is formatted as
        // yyyy/MM/dd, a 10-character string that setTime accepts before the list reloads for the
        // new month.
        pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String data = VTBTimeUtils.dateToStrOnPattern(date,"yyyy/MM/dd");
                setTime(data);
                showList();
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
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
        // The DAO, list and adapter are created after the picker; showList needs all three, and
        // onResume calls it.
        dao=new FlowingWaterDaoUtils(mContext);
        list=new ArrayList<>();
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(linearLayoutManager);
        adapter=new FlowingWaterAdapter(mContext,list,R.layout.item_main_flowingwater);
        binding.recycler.setAdapter(adapter);

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.rl:
                // Opens the picker anchored to the month label.
                if (pvTime != null) {
                    pvTime.show(binding.rl);
                }
                break;
            case R.id.iv_add:
                addRecord();
                break;
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_ledger);
    }

    /**
     * For a 10-character yyyy/MM/dd value, the label shows its first 7 characters (yyyy/MM) and
     * date keeps the whole string; other lengths change neither.
     */
    private void setTime(String time){
        if (time.length() == 10) {
         binding.rl.setText(time.substring(0,7));
         date=time;
        }
    }

    /**
     * Builds a new record from date: the year is the first 4 characters, the month the first 7 and
     * the date the full string, the same month format showList queries with.
     */
    private void addRecord(){
        FlowingWaterEntity flowingWaterEntity=new FlowingWaterEntity();
        flowingWaterEntity.setBelongingYear(date.substring(0,4));
        flowingWaterEntity.setBelongingMonth(date.substring(0,7));
        flowingWaterEntity.setBelongingDate(date);
        startNew(flowingWaterEntity);
    }

    /**
     * New and existing records both go to NewContentActivity as a serialized entity under the key
     * flowingWater.
     */
    private void startNew(FlowingWaterEntity entity) {
        Bundle bundle=new Bundle();
        bundle.putSerializable("flowingWater",entity);
        skipAct(NewContentActivity.class,bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requerying on every resume brings back changes saved in NewContentActivity.
        showList();
    }

        private void showList(){
      if (TextUtils.isEmpty(date)){
          return;
      }
            list.clear();
            // The month key is the first 7 characters of date, matching the belongingMonth value
            // addRecord stores.
            list.addAll(dao.getAllFlowingWaterOnMonth(date.substring(0, 7)));
            adapter.addAllAndClear(list);
            // The empty-state view shows only when the month has no records.
            if (list.size()>0){
                binding.zwtit.setVisibility(View.GONE);
            }else {
                binding.zwtit.setVisibility(View.VISIBLE);
            }
            // The io thread sums this copy, so the next showList can clear and refill the field
            // meanwhile.
            final List<FlowingWaterEntity> list = new ArrayList<>(this.list);
            // The totals are worked out on the io scheduler and the map is delivered on the main
            // thread.
            Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
                @Override
                public void subscribe(ObservableEmitter<Map<String, String>> emitter) throws Exception {
                    Map<String, String> map = new HashMap<>();//收入，支出，结余
                    // 计算收入支出结余
                    if (list.size()>0){
                        BigDecimal bigDecimalPayment=BigDecimal.ZERO;//支出
                        BigDecimal bigDecimalIncome=BigDecimal.ZERO;//收入
                        for (int i = 0; i < list.size(); i++) {
                            // Expense amounts have a leading minus removed, so expenses add up as
                            // positive sizes, while income amounts are added as stored. Trace:
                            // expenses "-12.5" and "3" with income "20" give an expense total of
                            // 15.5, an income of 20 and a balance of 4.5.
                            if (BookCategories.isExpenseKey(list.get(i).getKey())){//用key是否一致来判断是支出还是收入
                                bigDecimalPayment=bigDecimalPayment.add(new BigDecimal(list.get(i).getAmount().startsWith("-")?list.get(i).getAmount().substring(1):list.get(i).getAmount()));
                            }else {
                                bigDecimalIncome=bigDecimalIncome.add(new BigDecimal(list.get(i).getAmount()));
                            }
                        }
                        // The balance is the exact decimal difference, like the totals (0.3 - 0.1
                        // gives 0.2).
                        String str = bigDecimalIncome.subtract(bigDecimalPayment).toString();
                        map.put("tvIncome", bigDecimalIncome.toString());
                        map.put("tvExpenditure", bigDecimalPayment.toString());
                        map.put("tvGy", str);
                    }else {
                        // With no records, all three values are the string "0".
                        map.put("tvIncome", "0");
                        map.put("tvExpenditure", "0");
                        map.put("tvGy", "0");
                    }
                    emitter.onNext(map);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Map<String, String>>() {
                @Override
                public void accept(Map<String, String> stringMap) throws Exception {

                }
            });
    }
}
