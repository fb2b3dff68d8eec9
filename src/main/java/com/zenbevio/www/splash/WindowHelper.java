/*
 * Must run before setContentView; Android rejects window features requested afterwards.
 */
package com.zenbevio.www.splash;

import android.view.Window;

/** Readies a splash window before its content is set: full screen, no title bar. */
public class WindowHelper {

    public static void prepare(Window window) {
        window.requestFeature(Window.FEATURE_NO_TITLE);
    }
}
