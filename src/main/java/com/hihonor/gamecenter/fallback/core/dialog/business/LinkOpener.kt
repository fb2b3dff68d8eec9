/*
 * Opens the link through the session's Navigator and always records it in the statistics, even
 * when an empty link opens nothing.
 */
package com.hihonor.gamecenter.fallback.core.dialog.business

import com.hihonor.gamecenter.fallback.core.session.Session

/** Opens a link through the session and records it for the page and position it came from. */
class LinkOpener {
    fun open(link: String, session: Session, page: String, position: String) {
        session.navigator().openUrl(link)
        session.statistics().record("link page=$page position=$position link=$link")
    }
}
