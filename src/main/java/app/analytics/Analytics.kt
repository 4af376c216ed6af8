package app.analytics

/** Sends every event to each tracker that was added at start. */
class Analytics {
    private val trackers = mutableListOf<Tracker<*>>()

    /** The clip the user is sharing, kept for the share callback's events. */
    var clipId: String? = null

    fun addTracker(tracker: Tracker<*>) {
        trackers.add(tracker)
    }

    fun track(event: AnalyticsEvent) {
        trackers.forEach { it.trackEvent(event) }
    }

    /** The newer screens' name for track. */
    fun recordEvent(event: AnalyticsEvent) = track(event)

    fun setUserId(id: String?) {
        trackers.forEach { it.setUserId(id) }
    }
}
