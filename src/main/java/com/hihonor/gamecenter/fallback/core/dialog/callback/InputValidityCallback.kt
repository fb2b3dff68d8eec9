/*
 * Passed with each submission; true lets the user submit again.
 */
package com.hihonor.gamecenter.fallback.core.dialog.callback

/** Tells the real-name dialog whether its input may be submitted again. */
fun interface InputValidityCallback {
    fun onValidityChanged(valid: Boolean)
}
