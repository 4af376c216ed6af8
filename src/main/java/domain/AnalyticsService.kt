package domain

import app.analytics.Analytics
import app.analytics.AnalyticsEvent

/** The sign-in screen's analytics. */
class AnalyticsService(private val analytics: Analytics) {
    /** The sign-in options were shown. */
    fun track() = analytics.track(AnalyticsEvent("login_shown"))
}
