/*
 * Runs the real app once under Robolectric with native graphics and saves what each screen draws.
 * A local sound list server listens on the port read from the app's sound_list_url string. The
 * launcher is built from the package's launch intent, its consent dialog is captured and agreed,
 * and the MainActivity intent the launcher records is built by hand. Each of the four bottom tabs
 * is then tapped and shot in turn. The server is stopped in a finally block, so a failing step
 * still frees the port.
 */
package com.seldelix.new_tool_14;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import com.seldelix.new_tool_14.ui.mime.launcher.LauncherActivity;
import com.seldelix.new_tool_14.ui.mime.main.MainActivity;
import com.seldelix.soundserver.SoundListServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import doudou.zuan.zyhdzqwdx.R;

/**
 * The app's start here (README): starts the sound list stand-in, opens the app as its launcher icon does,
 * agrees to the consent dialog and writes each screen it passes to target/screens/*.png.
 * Not a test: surefire runs it only when asked by name (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class AppStart {
    /**
     * The path is relative to the working directory of the test run, and shoot writes every PNG
     * here.
     */
    private final File out = new File("target/screens");

    @Test
    public void start() throws Exception {
        out.mkdirs();
        // Taking the port from the app's own URL makes the server listen where the app will ask; a
        // URL with no explicit port gives -1 here.
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.sound_list_url)).getPort();
        SoundListServer server = new SoundListServer(new File("stubs/sounds"), port);
        server.start();
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            // setup() takes the launcher through create, start and resume, so its consent dialog
            // is already showing when the next line reads it.
            Activity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
            // The dialog is shot before it is tapped, so the consent screen comes first in the
            // file order.
            shoot(TestUi.dialog().getWindow().getDecorView(), "1-consent");
            TestUi.tapInDialog("同意");
            // Robolectric only records the activity the launcher asked for, so that intent is
            // taken and built here with its own extras.
            Intent next = shadowOf(launcher).getNextStartedActivity();
            Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            int[] tabs = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
            for (int i = 0; i < tabs.length; i++) {
                TestUi.tap(main.findViewById(tabs[i]));
                Thread.sleep(500); // the sound list arrives over loopback
                // The sleep only gives the response time to arrive; idling the looper then runs
                // the callbacks posted on the main thread, so the tab is drawn filled.
                ShadowLooper.idleMainLooper();
                // Names continue from 2 after the consent shot: index 0 gives 2-main-tab1 and
                // index 3 gives 5-main-tab4.
                shoot(main.getWindow().getDecorView(), (i + 2) + "-main-tab" + (i + 1));
            }
        } finally {
            // Stopping in finally keeps a failed run from leaving the server bound to the port.
            server.stop();
        }
    }

    private void shoot(View view, String name) throws Exception {
        // The bitmap takes the view's laid-out size; a view not yet measured would have zero width
        // and createBitmap would throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream file = new FileOutputStream(new File(out, name + ".png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
        System.out.println("screen: " + new File(out, name + ".png"));
    }
}
