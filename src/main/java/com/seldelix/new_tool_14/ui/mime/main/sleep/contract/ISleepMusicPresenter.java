/*
 * Presenter side of the sound list screen; its one request starts loading the list.
 */
package com.seldelix.new_tool_14.ui.mime.main.sleep.contract;

import com.viterbi.common.base.BasePresenter;

public interface ISleepMusicPresenter extends BasePresenter {
    //加载音乐列表
    void loadOssUrl();
}
