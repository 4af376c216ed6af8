package linkaccount

data class LinkAccountUiModel(val value: Int)

/** What fragment_link_account shows: progress and subtitle while loading, else the page. */
class LinkAccountState(@JvmField val showTitle: Boolean = false, @JvmField val isLoading: Boolean = false)
