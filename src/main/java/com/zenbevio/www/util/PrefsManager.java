/*
 * Lazily created singleton over a private SharedPreferences file that stores whether the protocol
 * was accepted, under the key "protocl".
 */
package com.zenbevio.www.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsManager {

    private SharedPreferences prefs;
    private static PrefsManager instance;

    private PrefsManager(Context context) {
        prefs = context.getSharedPreferences("HiAdDemoSharedPreferences", Context.MODE_PRIVATE);
        //初始化

    }

    /**
     * Synchronized so that concurrent first calls create one instance; the context from the first
     * call is the one kept.
     */
    public static synchronized PrefsManager getInstance(Context context) {
        if (instance == null) {
            instance = new PrefsManager(context);
        }
        return instance;
    }

    public boolean isProtocolAccepted() {
        // Reads false until a value has been written.
        return prefs.getBoolean("protocl", false);
    }

    public void setProtocolAccepted(boolean isAccepted) {
        prefs.edit().putBoolean("protocl", isAccepted).commit();
    }
}
