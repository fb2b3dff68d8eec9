// Small working replacement for the game SDK's logger: writes to the Android log.
package com.hihonor.gamecenter.gamesdk.sdk.logger

import android.util.Log

object SDKLog {
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
