/*
 * Helpers shared by the Robolectric tests: they advance the paused main looper by a set time and
 * locate ad views by the slot id or control label in their TextViews. click builds on find: the
 * TextView naming a slot has the ad view as its parent, and the control is searched for only
 * inside that ad view.
 */
package com.zenbevio.www;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

/** Runs the paused main looper and finds views by their text. */
final class AppTestSupport {

    private AppTestSupport() {
    }

    static void idle(long millis) {
        // Runs every main-looper task that falls due within that time, advancing the fake clock.
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }

    /** The first view under root whose text contains that text, or null. */
    static TextView find(View root, String text) {
        // Depth-first, the root before its children in order; because of contains(), an empty text
        // matches the first TextView reached.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean shows(View root, String text) {
        TextView view = find(root, text);
        // isShown() also needs every ancestor to be visible and the view to be attached to a
        // window.
        return view != null && view.isShown();
    }

    /** Clicks the control with that text inside the ad view that names the slot. */
    static void click(View root, String slotId, String control) {
        View ad = (View) find(root, slotId).getParent();
        // If the slot or the control is not found, find returns null and this line throws
        // NullPointerException.
        find(ad, control).performClick();
    }
}
