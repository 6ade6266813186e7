/*
 * Shows monthly and yearly reports as two pages of a ViewPager2 with swiping turned off, so the
 * two radio buttons are the way to change pages. Each checked button sets the page, and the page
 * callback checks the matching button. The listener is detached while it does this so the two do
 * not drive each other.
 */
package com.seldelix.new_tool_14.ui.mime.main.ledger;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.seldelix.new_tool_14.databinding.ActivityReportBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;

import doudou.zuan.zyhdzqwdx.R;

import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends BaseActivity<ActivityReportBinding, BasePresenter> {


    private ReportMonthFragment oneFra;
    private ReportYearFragment twoFra;
    /**
     * Index-aligned with mFragmentList: onPageSelected uses the page position to pick the button
     * to check.
     */
    private List<RadioButton> radiobuttons = new ArrayList<>();//切换按钮集合
    private List<Fragment> mFragmentList = new ArrayList<>();//fragment集合

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    @Override
    public void initView() {
        oneFra  = ReportMonthFragment.newInstance();
        twoFra  = ReportYearFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        MainPager2Adapter adapter = new MainPager2Adapter(this, mFragmentList);
        // The limit of 3 is above the page count of 2, so both report pages are kept alive off
        // screen.
        binding.pageNew.setOffscreenPageLimit(3);
        binding.pageNew.setAdapter(adapter);
        binding.pageNew.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton radioButton = radiobuttons.get(position);
                // The listener is removed before setChecked and restored after it, so checking the
                // button in code does not call setCurrentItem again.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecking the old button also fires this listener; returning early means only the
            // newly checked button moves the page.
            if (!isChecked) return;
            switch (buttonView.getId()) {
                case R.id.rb_one:
                    binding.pageNew.setCurrentItem(0);
                    break;
                case R.id.rb_two:
                    binding.pageNew.setCurrentItem(1);
                    break;
            }
        }
    };

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.ic_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_report);
        // With user input off, swipes do nothing and only the radio buttons change the page.
        binding.pageNew.setUserInputEnabled(false);

    }

}
