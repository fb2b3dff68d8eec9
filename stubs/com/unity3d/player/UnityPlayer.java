// Stand-in for Unity's player (the engine is not rebuilt): logs each message sent to the game.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    /**
     * Real Unity calls method on the GameObject named obj, passing arg; this only logs.
     */
    public static void UnitySendMessage(String obj, String method, String arg) {
        Log.i("Unity", "UnitySendMessage(" + obj + ", " + method + ", " + arg + ")");
    }
}
