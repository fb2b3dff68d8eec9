// Small working replacement for the SDK's report helpers: page views and events are recorded in the session's statistics.
package sdk.game.center.common.core.report

import com.hihonor.gamecenter.fallback.core.session.Session

fun reportEvent(statistics: Session.Statistics, page: String, event: String) = statistics.record("event page=$page event=$event")

fun reportPageView(statistics: Session.Statistics, page: String) = statistics.record("page view page=$page")
