package dashboard

/** What the clip list screen shows besides the list: progress, an error, or the empty text. */
data class DashboardState(val loading: Boolean = false, val error: Boolean = false, val empty: Boolean = false)
