package com.seldelix.new_tool_14.ui.mime.launcher;

/**
 * Launcher presenter: once consent is in place there is nothing else to prepare here (ad setup
 * runs in the view's toMain), so it hands straight over to the view.
 */
public class LauncherPresenterImpl implements LauncherPresenter {
    private final LauncherView view;

    public LauncherPresenterImpl(LauncherView view) {
        this.view = view;
    }

    @Override
    public void onPermissionsGranted() {
        // Nothing else depends on the grant, so the view moves on at once.
        view.toMain();
    }
}
