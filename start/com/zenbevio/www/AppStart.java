package com.zenbevio.www;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

/**
 * The app's start, not a test: runs the app under Robolectric, its Android host. It launches the
 * launcher activity and each activity that it starts in turn, then calls on the UI thread the
 * game's static entry points named in -Dcalls (e.g. BannerActivity2.openAd,RewardActivity.openVideo),
 * lets the app run a few seconds after each, and prints the app's log.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    private ActivityController<? extends Activity> current;

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg));
        run(5);
        for (String call : System.getProperty("calls", "").split(",")) {
            if (call.isEmpty()) {
                continue;
            }
            int dot = call.lastIndexOf('.');
            String cls = call.substring(0, dot).contains(".") ? call.substring(0, dot) : pkg + "." + call.substring(0, dot);
            System.out.println("=== " + call);
            Method method = Class.forName(cls).getMethod(call.substring(dot + 1));
            method.invoke(null);
            run(5);
        }
    }

    /** Lets the main looper run for that many seconds, following every activity that is started. */
    private void run(int seconds) throws Exception {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                open(next);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        System.out.println("=== start " + intent);
        if (intent.getComponent() == null) {
            return;
        }
        if (current != null && current.get().isFinishing()) {
            current.pause().stop().destroy();
        }
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        current = Robolectric.buildActivity(cls, intent).setup();
    }
}
