/*
 * The host's part of a start under Robolectric (the program's Android host here): starts the
 * update-server stand-in, points Constant.UPDATE_URL at it, launches LoadingActivity as the
 * launcher would, lets its 3 s pass, prints what the screen shows, goes on into AppActivity and
 * then, as the game's script would, calls getChannel, getAppInfo and getDeviceId_2 and prints the
 * callbacks that reached the script side. Run: mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.hongchengao.yc9918.a92hwan.R;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        File dir = Files.createTempDirectory("update-server").toFile();
        File releases = new File(dir, "releases.json");
        Files.writeString(releases.toPath(), "{\"" + Constant.CHANNEL + "\":{\"versionCode\":2,\"version\":\"1.1.0\",\"forceUpdate\":false}}");
        UpdateServer server = new UpdateServer(releases, dir);
        Constant.UPDATE_URL = server.url();
        System.out.println("update server: " + server.url() + ", channel " + Constant.CHANNEL);

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class, launch).setup().get();
        System.out.println("LoadingActivity shown");
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);

        Intent next = null;
        Dialog dialog = null;
        for (int i = 0; i < 100 && next == null && dialog == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(loading).peekNextStartedActivity();
            dialog = ShadowDialog.getLatestDialog();
        }
        System.out.println("update request: " + server.lastForm());
        if (dialog instanceof CommonDialog) {
            System.out.println("screen shows dialog: " + text(dialog, R.id.dialog_title) + " / " + text(dialog, R.id.dialog_message)
                    + " [" + text(dialog, R.id.dialog_negtive) + "] [" + text(dialog, R.id.dialog_positive) + "]");
            System.out.println("pressing " + text(dialog, R.id.dialog_negtive));
            dialog.findViewById(R.id.dialog_negtive).performClick();
            next = shadowOf(loading).peekNextStartedActivity();
        }
        server.stop();
        if (next == null) {
            System.out.println("the game did not start");
            return;
        }
        System.out.println("game started: " + next.getComponent().getClassName());

        Robolectric.buildActivity(AppActivity.class, next).setup();
        System.out.println("script -> getChannel() = " + AppActivity.getChannel());
        System.out.println("script -> getAppInfo() = " + AppActivity.getAppInfo());
        System.out.println("script -> getDeviceId_2() = " + AppActivity.getDeviceId_2());
        shadowOf(Looper.getMainLooper()).idle();
        for (String call : ShadowAppActivity.CALLS) {
            System.out.println("script <- " + call);
        }
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
