/*
 * View contract that lets the launch presenter move on to the main screen.
 */
package com.seldelix.new_tool_14.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherView extends BaseView {
    void toMain();
}
