/*
 * Runs the exercise tab. It shows the current date, attaches a secondary ad container, and sends
 * each of four icons to MotionActivity with an integer type extra from 1 to 4 that tells them
 * apart.
 */
package com.seldelix.new_tool_14.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;

import com.seldelix.new_tool_14.databinding.FraMainTwoBinding;
import com.seldelix.new_tool_14.ui.mime.main.motion.MotionActivity;
import com.seldelix.new_tool_14.utils.VTBTimeUtils;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.PageKey;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

import doudou.zuan.zyhdzqwdx.R;

public class TwoMainFragment  extends BaseFragment<FraMainTwoBinding, BasePresenter> {

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        setTime(VTBTimeUtils.getCurrentTimeG());
        AdManager.getInstance().attachToSecondaryContainer(getActivity(),binding.container5);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void onClickCallback(View v) {
        // One intent is built per click and only the type extra differs by case; a view that
        // matches no case starts nothing.
        Intent intent=new Intent(mContext, MotionActivity.class);
        switch (v.getId()) {
            case R.id.ic_pb:
             startActivity(intent.putExtra("type", 1));
                break;
            case R.id.ic_ts:
                startActivity(intent.putExtra("type", 2));
                break;
            case R.id.ic_js:
                startActivity(intent.putExtra("type", 3));
                break;
            case R.id.ic_lq:
                startActivity(intent.putExtra("type", 4));
                break;
            default:
                break;
        }


    }
    /**
     * Only a 10-character string replaces the label; any other length leaves it unchanged.
     */
    private void setTime(String time){
        if (time.length() == 10) {
            binding.rl.setText(time);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports PAGE_TWO to the ad manager on every resume.
        AdManager.getInstance().onPageResume(getActivity(), PageKey.PAGE_TWO);
    }
}
