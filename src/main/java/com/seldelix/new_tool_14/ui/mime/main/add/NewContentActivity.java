/*
 * Screen for adding or editing one income or expense entry, a FlowingWaterEntity passed in the
 * intent under flowingWater; the entry must be present and must carry a belonging date. Two
 * category pages, expense and income, sit in a ViewPager2 linked to two radio buttons. A
 * KeyboardHelper keypad fills the amount field and reports confirm and date-key taps. The time
 * picker writes the chosen date back into the entity. submit() reads the checked tab, the chosen
 * category index and the amount, saves the entity through FlowingWaterDaoUtils and closes the
 * screen.
 */
package com.seldelix.new_tool_14.ui.mime.main.add;

import android.graphics.Color;
import android.inputmethodservice.Keyboard;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.seldelix.new_tool_14.common.BookCategories;
import com.seldelix.new_tool_14.databinding.ActivityNewContentBinding;
import com.seldelix.new_tool_14.entitys.FlowingWaterEntity;
import com.seldelix.new_tool_14.greendao.daoUtils.FlowingWaterDaoUtils;
import com.seldelix.new_tool_14.utils.VTBTimeUtils;
import com.seldelix.new_tool_14.widget.view.KeyboardHelper;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.viterbi.common.utils.ToastUtils;

import doudou.zuan.zyhdzqwdx.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NewContentActivity extends BaseActivity<ActivityNewContentBinding, BasePresenter> {
    private KeyboardHelper helper;

    private List<RadioButton> radiobuttons = new ArrayList<>();

    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Built from the expense and income category lists; submit() indexes those same lists with
     * each fragment's getSe(), so each pairing must stay matched.
     */
    private NewContentFragment oneFra;
    private NewContentFragment twoFra;
    /**
     * initKey() runs before the picker is built, which is why the date-key callback checks it for
     * null.
     */
    private TimePickerView pvTime;
    private FlowingWaterEntity waterEntity;
    private FlowingWaterDaoUtils daoUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_new_content);


    }

    @Override
    public void initView() {
        daoUtils = new FlowingWaterDaoUtils(this);
        // The entity read from the intent is changed in place and later saved with
        // insertOrReplace, so adding and editing follow one path.
        waterEntity = (FlowingWaterEntity) getIntent().getSerializableExtra("flowingWater");
        oneFra = NewContentFragment.newInstance(BookCategories.getAllCategories());
        twoFra = NewContentFragment.newInstance(BookCategories.getIncomeCategories());

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);


        MainPager2Adapter adapter = new MainPager2Adapter(this, mFragmentList);
        // There are only two pages, so a limit of 3 keeps both alive.
        binding.pageNew.setOffscreenPageLimit(3);
        binding.pageNew.setAdapter(adapter);
        // Swiping stays on here, so this callback keeps the radio buttons in step with the page
        // and detaches the listener while checking, so the pager is not moved again.
        binding.pageNew.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton radioButton = radiobuttons.get(position);
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        initKey();
        // The first indicator starts visible to match page 0; INVISIBLE rather than GONE keeps the
        // hidden indicator's space in the layout.
        binding.hei1.setVisibility(View.VISIBLE);
        binding.hei2.setVisibility(View.INVISIBLE);
        Calendar selectedDate = Calendar.getInstance();
        // The stored date is read as yyyy/MM/dd: characters 0 to 3 give the year, 5 and 6 the
        // month minus 1 (Calendar months start at 0), and 8 onward the day.
        selectedDate.set(Integer.valueOf(waterEntity.getBelongingDate().substring(0, 4))
                , Integer.valueOf(waterEntity.getBelongingDate().substring(5, 7)) - 1
                , Integer.valueOf(waterEntity.getBelongingDate().substring(8)));
        Calendar startDate = Calendar.getInstance();
        startDate.set(2020, 1, 1);
        Calendar endDate = Calendar.getInstance();
        pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // One yyyy/MM/dd string fills all three fields: the first 4 characters become the
                // year, the first 7 the year and month, and the whole string the date. The
                // keypad's date label is then refreshed.
                String dateStr = VTBTimeUtils.dateToStrOnPattern(date, "yyyy/MM/dd");
                waterEntity.setBelongingYear(dateStr.substring(0, 4));
                waterEntity.setBelongingMonth(dateStr.substring(0, 7));
                waterEntity.setBelongingDate(dateStr);
                helper.setDate(waterEntity.getBelongingDate());
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "时", "分", "秒")
                .ILil(true)
                .iI丨LLL1(Color.DKGRAY)
                .丨il(ContextCompat.getColor(mContext, R.color.colorBlack333))
                .I1I(ContextCompat.getColor(mContext, R.color.colorGrey999))
                .ILL("选择时间")
                .I丨L(20)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
        AdManager.getInstance().showContainerAd(this, binding.container);
        AdManager.getInstance().showPageAd(this);
    }

    private void initKey() {
        binding.etInput.setFocusable(false);//设置输入框不可聚焦，即失去焦点和光标
        binding.etInput.setFocusableInTouchMode(false);//设置输入框不可聚焦，即失去焦点和光标
        // Because the field cannot take focus, the system soft keyboard stays closed and the
        // KeyboardHelper keypad supplies the text.
        helper = new KeyboardHelper(this, binding.keyboardTemp);
        helper.bindEditText(binding.etInput);
        helper.setDate(waterEntity.getBelongingDate());
        if (!TextUtils.isEmpty(waterEntity.getRemarks())) {
            binding.etNote.setText(waterEntity.getRemarks());
        }
        if (!TextUtils.isEmpty(waterEntity.getAmount())) {
            // Expenses are stored with a leading minus, which is stripped for display. Example:
            // -12.5 shows as 12.5, and the cursor goes to 5 - 1 = 4, the end of the shown text.
            if (waterEntity.getAmount().startsWith("-")) {
                binding.etInput.setText(waterEntity.getAmount().replace("-", ""));
                binding.etInput.setSelection(waterEntity.getAmount().length() - 1);
            } else {
                binding.etInput.setText(waterEntity.getAmount());
                binding.etInput.setSelection(waterEntity.getAmount().length());
            }
        }
        helper.setOnKeyboardListener(new KeyboardHelper.KeyboardListener() {
            @Override
            public void onDateClick(Keyboard.Key key) {
                if (pvTime != null) {
                    pvTime.show(binding.pageNew);
                }
            }

            @Override
            public void onConfirm() {
                String remarks = binding.etNote.getText().toString().trim();
                String amount = binding.etInput.getText().toString().trim();
                submit(remarks, amount);
            }

            @Override
            public void onValueChanged(int primaryCode, String newValue) {
                // Nothing is relabelled while the field is empty.
                if (newValue.isEmpty()) {
                    return;
                }
                // 43 and 45 are the character codes of '+' and '-'; after either one, the done key
                // is relabelled "=".
                if (primaryCode == 43 || primaryCode == 45) {
                    Keyboard.Key key = helper.getKey(Keyboard.KEYCODE_DONE);
                    key.label = "=";
                    Log.i("=coed ", primaryCode + "  " + key.label);
                }
                // After done the key goes back to "完成".
                if (primaryCode == Keyboard.KEYCODE_DONE) {
                    Keyboard.Key key = helper.getKey(Keyboard.KEYCODE_DONE);
                    key.label = "完成";
                    Log.i("=--coed ", primaryCode + "   " + key.label);
                }
            }
        });
    }

    private void submit(String remarks, String amount) {
        // An empty field counts as 0; any other text must parse as a decimal, or the BigDecimal
        // constructor throws NumberFormatException.
        BigDecimal money = new BigDecimal(TextUtils.isEmpty(amount) ? "0" : amount);

        if (binding.rbOne.isChecked()) {
            // A getSe() of -1 means no category is chosen; any other value is an index into the
            // list this fragment was built from.
            if (oneFra.getSe() == -1) {
                ToastUtils.show("请先选择支出类型.");
                return;
            }
            // Expenses are saved as negative values: 12.50 becomes "-12.50". Zero is saved as "0"
            // with no sign, and a negative value is saved unchanged.
            if (money.compareTo(BigDecimal.ZERO) > 0) {
                waterEntity.setAmount("-" + money.toString());
            } else {
                waterEntity.setAmount(money.toString());
            }
            waterEntity.setKey(BookCategories.getAllCategories().get(oneFra.getSe()).getKey());
            waterEntity.setName(BookCategories.getAllCategories().get(oneFra.getSe()).getName());
        } else if (binding.rbTwo.isChecked()) {
            if (twoFra.getSe() == -1) {
                ToastUtils.show("请先选择收入类型.");
                return;
            }
            // Income must be zero or more and is saved without a sign.
            if (money.signum() == -1) {
                ToastUtils.show("收入不能为负数");
                return;
            }
            waterEntity.setAmount(money.toString());
            waterEntity.setKey(BookCategories.getIncomeCategories().get(twoFra.getSe()).getKey());
            waterEntity.setName(BookCategories.getIncomeCategories().get(twoFra.getSe()).getName());
        }
        // A time of 0 gets the current time; an entity that already has a time keeps it, so
        // editing does not change it.
        if (0L == waterEntity.getTime()) {
            waterEntity.setTime(VTBTimeUtils.currentDateParserLong());
        }
        waterEntity.setRemarks(remarks);
        daoUtils.insertOrReplaceFlowingWater(waterEntity);
        ToastUtils.show("添加成功");
        finish();
    }

    /**
     * Moves to the matching page and shows its indicator; events with isChecked false are ignored.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            if (isChecked) {

                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.pageNew.setCurrentItem(0);
                        binding.hei1.setVisibility(View.VISIBLE);
                        binding.hei2.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.rb_two:
                        binding.pageNew.setCurrentItem(1);
                        binding.hei1.setVisibility(View.INVISIBLE);
                        binding.hei2.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    };

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Cancel closes the screen without saving; the keyboard view shows or hides the keypad
        // panel.
        if (id == R.id.tv_new_cancle) {
            finish();
        } else if (id == R.id.view_keborad) {
            showKeyBorad();
        }
    }


    @Override
    public void bindEvent() {
        binding.tvNewCancle.setOnClickListener(this);
        binding.viewKeborad.setOnClickListener(this);
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    public void showKeyBorad() {
        // Switches between VISIBLE and GONE; any state other than GONE, including INVISIBLE, leads
        // to GONE.
        if (binding.llKeborad.getVisibility() == View.GONE) {
            binding.llKeborad.setVisibility(View.VISIBLE);
        } else {
            binding.llKeborad.setVisibility(View.GONE);
        }
    }
}
