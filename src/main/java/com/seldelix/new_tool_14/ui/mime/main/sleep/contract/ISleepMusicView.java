/*
 * View side of the sound list screen, which receives the loaded sound list on the main thread.
 */
package com.seldelix.new_tool_14.ui.mime.main.sleep.contract;

import com.seldelix.new_tool_14.entitys.MusicEntity;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface ISleepMusicView extends BaseView {
    //音乐列表，主线程回调
    void onListData(List<MusicEntity> list);
}
