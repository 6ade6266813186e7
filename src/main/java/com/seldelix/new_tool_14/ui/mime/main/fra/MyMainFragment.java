/*
 * Drives the profile tab: it shows the current time, the app's cache size and a switch for
 * personalized ads. Taps on its rows lead to the feedback, about, agreement and privacy screens,
 * to a cache clear, or to the privacy-settings helper. A single click handler serves every row
 * through the binding and picks the action by view id. The cache size is worked out again on each
 * resume and right after a clear, and each resume also reports the page to AdManager.
 */
package com.seldelix.new_tool_14.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.seldelix.new_tool_14.common.App;
import com.seldelix.new_tool_14.databinding.FraMainMyBinding;
import com.seldelix.new_tool_14.utils.CacheDataManager;
import com.seldelix.new_tool_14.utils.VTBTimeUtils;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.PageKey;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.PrivacySettingHelper;
import com.viterbi.common.utils.ToastUtils;

import doudou.zuan.zyhdzqwdx.R;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {
    /**
     * Puts the total cache size, already formatted as display text, into the binding. Any
     * exception while measuring falls back to "0.0M", so the label is never left unset.
     */
    private void initCacheSize() {
        String cacheSize;
        try {
            cacheSize = CacheDataManager.getTotalCacheSize(requireContext());
        } catch (Exception e) {
            e.printStackTrace();
            cacheSize = "0.0M";
        }
        binding.setTotalCacheSize(cacheSize);
    }
    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void onClickCallback(View view) {
        // Views without a matching case are ignored.
        switch (view.getId()) {
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_clear:
                CacheDataManager.clearAllCache(requireContext());
                // Measured again at once so the label shows the size after the clear, not the one
                // from before.
                initCacheSize();
                ToastUtils.show("已经清理干净了");
                break;
            case R.id.ll_mine_tiaokuan:
                Intent intentTiao = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // The agreement and privacy rows open the same activity. The type extra, set from
                // the enum constant's name, is what tells the two apart.
                intentTiao.putExtra("type", UserPrivacyOrAgreementActivity.Type.agreement.name());
                intentTiao.putExtra("replayCompanyName", "Example Company");
                intentTiao.putExtra("replayAppName", "豆豆钻");
                startActivity(intentTiao);
                break;
            case R.id.ll_mine_yinsi:
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.privacy.name());
                intent.putExtra("replayCompanyName", "Example Company");
                intent.putExtra("replayAppName", "豆豆钻");
                // Only the privacy request also carries the channel and the app privacy values
                // held in App.
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.appPrivacy);
                startActivity(intent);
                break;
            case R.id.ll_yinsi_setting:
                //个人信息使用授权
                new PrivacySettingHelper(getActivity()).showSettings();
                break;
        }
    }

    @Override
    public void bindEvent() {
        // One method reference serves every clickable row in the layout, so new rows only need a
        // case in onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        String currentTime = VTBTimeUtils.getCurrentTimeG();
        binding.rl.setText(currentTime);

        boolean isGxh = AdManager.getInstance().isPersonalizedOn(getActivity());
        // The switch is set before its listener is attached, so loading the stored value does not
        // call setPersonalizedOn back with that same value.
        binding.stGxh.setChecked(isGxh);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is written to AdManager right away, with no confirmation step.
                AdManager.getInstance().setPersonalizedOn(getActivity(), isChecked);
            }
        });

        //个人隐私设置
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cache is measured on every resume as well, so the label picks up changes made while
        // the page was away.
        initCacheSize();

        AdManager.getInstance().onPageResume(getActivity(), PageKey.MINE);
    }
}
