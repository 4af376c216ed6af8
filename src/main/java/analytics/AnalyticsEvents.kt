/*
 * Builds an analytics event whose single parameter names the platform.
 */
package analytics

import app.analytics.AnalyticsEvent

object AnalyticsEvents {
    fun event(name: String, platform: String): AnalyticsEvent = AnalyticsEvent(name, mapOf("platform" to platform))
}
