/*
 * Runs the app as a single Robolectric test: it launches the package's launcher activity, or the
 * one named by -Dlaunch, then plays the calls listed in -Dcalls one by one. run() advances the
 * main looper in 100 ms steps and after each step opens every activity the app has started, so a
 * splash hands over to main as it would on a device. open() keeps the newest activity in current,
 * and that activity is passed to calls that need a Context. Logs go to standard output as they are
 * written, and each call is followed by five seconds of looper time and the latest toast.
 */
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
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.concurrent.TimeUnit;

/**
 * The app's start, not a test: runs the app under Robolectric, its Android host. It launches the
 * launcher activity (or -Dlaunch=splash.SplashLandscapeActivity) and each activity that it starts in
 * turn, then calls on the UI thread the game's entry points named in -Dcalls (e.g.
 * BannerActivity2.openAd,RewardActivity.openVideo,util.ToastUtil.showToast:text), lets the app run a
 * few seconds after each, and prints the app's log.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /**
     * Controller of the most recently opened activity; it is null until the first open and is left
     * unchanged when an intent without a component is skipped.
     */
    private ActivityController<? extends Activity> current;

    @Test
    public void start() throws Exception {
        // Streams every Log call to standard output as it is made.
        ShadowLog.stream = System.out;
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        String launch = System.getProperty("launch");
        // -Dlaunch is relative to the package, e.g. splash.SplashLandscapeActivity becomes
        // <package>.splash.SplashLandscapeActivity.
        open(launch == null
                ? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg)
                : new Intent().setClassName(pkg, pkg + "." + launch));
        run(5);
        // An unset -Dcalls splits into one empty string, and doubled commas give empty entries;
        // the check below skips both.
        for (String call : System.getProperty("calls", "").split(",")) {
            if (call.isEmpty()) {
                continue;
            }
            System.out.println("=== " + call);
            // Class.method, or Class.method:text; a Context parameter gets the current activity.
            String[] parts = call.split(":", 2);
            // The class is everything before the last dot: util.ToastUtil.showToast gives class
            // util.ToastUtil and method showToast.
            int dot = parts[0].lastIndexOf('.');
            Class<?> cls = load(parts[0].substring(0, dot), pkg);
            // Matching is by name only, so the first public method found with that name is
            // invoked; if none matches, nothing is called and the looper still runs.
            for (Method method : cls.getMethods()) {
                if (method.getName().equals(parts[0].substring(dot + 1))) {
                    Object[] args = new Object[method.getParameterCount()];
                    for (int i = 0; i < args.length; i++) {
                        // Every parameter that is not a String gets the current activity, whatever
                        // its declared type.
                        args[i] = method.getParameterTypes()[i] == String.class ? parts[1] : current.get();
                    }
                    // Instance methods are called on the class's static INSTANCE field, the
                    // singleton that a Kotlin object declaration provides.
                    Object target = Modifier.isStatic(method.getModifiers()) ? null : cls.getField("INSTANCE").get(null);
                    Object result = method.invoke(target, args);
                    if (result != null) {
                        System.out.println("=== returned " + result);
                    }
                    break;
                }
            }
            run(5);
            // The latest toast stays set across calls, so if this call shows none, a toast from an
            // earlier call is printed again.
            if (ShadowToast.getLatestToast() != null) {
                System.out.println("=== toast " + ShadowToast.getTextOfLatestToast());
            }
        }
    }

    private static Class<?> load(String name, String pkg) throws ClassNotFoundException {
        try {
            // The name is tried as given first, then inside the app's package.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return Class.forName(pkg + "." + name);
        }
    }

    /** Lets the main looper run for that many seconds, following every activity that is started. */
    private void run(int seconds) throws Exception {
        // seconds * 10 steps of 100 ms each, so run(5) makes 50 steps.
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Intent next;
            // Activities started during the step, such as MainActivity from a splash, are opened
            // in the order they were started.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                open(next);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        System.out.println("=== start " + intent);
        // An intent with no component, such as an implicit ACTION_VIEW, is printed but not opened.
        if (intent.getComponent() == null) {
            return;
        }
        // Only a finishing activity is torn down; one that is still running stays resumed while
        // the new one becomes current.
        if (current != null && current.get().isFinishing()) {
            current.pause().stop().destroy();
        }
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the new activity through create, start, resume and visible.
        current = Robolectric.buildActivity(cls, intent).setup();
    }
}
