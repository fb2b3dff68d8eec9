/*
 * A single-method interface, so Kotlin callers can pass a lambda.
 */
package com.hihonor.gamecenter.fallback.core.interfaces

/** Hears the quit dialog's outcome: 0 stay in the game, 1 quit, 2 left for more content. */
fun interface ExitCallback {
    fun onExit(code: Int)
}
