/*
 * Main screen that holds four tab fragments in a ViewPager2, with a row of radio buttons acting as
 * the tab bar. initView() adds the fragments and the buttons in the same order, so index N is both
 * a page and its button. Checking a button moves the pager. When a page changes, its button is
 * checked with the listener detached, so the two stay in step without triggering each other. Back
 * has to be pressed twice within two seconds to close the screen.
 */
package com.seldelix.new_tool_14.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.seldelix.new_tool_14.databinding.ActivityMainBinding;
import com.seldelix.new_tool_14.ui.mime.main.fra.MyMainFragment;
import com.seldelix.new_tool_14.ui.mime.main.fra.OneMainFragment;
import com.seldelix.new_tool_14.ui.mime.main.fra.ThreeMainFragment;
import com.seldelix.new_tool_14.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.viterbi.common.utils.ToastUtils;

import doudou.zuan.zyhdzqwdx.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> implements BaseView {

    /**
     * onPageSelected looks buttons up by page position, so this list must stay in the same order
     * as mFragmentList.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();

    List<Fragment> mFragmentList = new ArrayList<>();

    private OneMainFragment oneFra;
    private MyMainFragment myFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);

    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);
        MainPager2Adapter adapter = new MainPager2Adapter(this, mFragmentList);
        // With four pages, a limit of 3 keeps every other page alive, so switching tabs does not
        // rebuild fragments.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(adapter);
        // Swiping is turned off, so the page changes only through the radio buttons.
        binding.mainPage.setUserInputEnabled(false);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton radioButton = radiobuttons.get(position);
                // Detaching the listener first stops setChecked from firing
                // onCheckedChangeListener and calling setCurrentItem again for the page just
                // selected.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
    }


    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            // Only a check event acts; any call with isChecked false is ignored.
            if (isChecked) {

                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                }
            }
        }
    };

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    @Override
    public void bindEvent() {

    }


    @Override
    public void networkstateChange(boolean connected) {
    }

    /**
     * Holds the time of the last Back press that showed the hint; it starts at zero, so the first
     * press always shows the hint.
     */
    private long firstTime = 0;

    @Override
    public void onBackPressed() {


        long secondTime = System.currentTimeMillis();
        // Example: a press at time t shows the hint and stores t. A second press before t plus
        // 2000 ms finishes the screen; a later one shows the hint again and starts a new window.
        if (secondTime - firstTime > 2000) {

            ToastUtils.show("再按一次退出程序");
            firstTime = secondTime;
        } else {
            finish();
        }

    }
}
