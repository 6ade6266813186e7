/*
 * Presenter contract for the launch screen, which continues startup once consent is given.
 */
package com.seldelix.new_tool_14.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {
    //授权完成，准备初始化
    void onPermissionsGranted();

}
