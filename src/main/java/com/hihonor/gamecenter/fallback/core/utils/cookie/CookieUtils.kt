/*
 * The scheme is compared in lowercase, so an upper-case HTTPS link needs cookies; a gamecenter:
 * link or one with no scheme does not.
 */
package com.hihonor.gamecenter.fallback.core.utils.cookie

import android.net.Uri

object CookieUtils {
    val cookieChecker = CookieChecker()

    /** Web pages (http, https) carry the session's cookies; other links open elsewhere. */
    class CookieChecker {
        fun needsCookie(link: String): Boolean = Uri.parse(link).scheme?.lowercase() in setOf("http", "https")
    }
}
