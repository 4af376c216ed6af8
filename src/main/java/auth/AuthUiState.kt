package auth

/** What the web sign-in screen shows: the page, progress, or an error. */
data class AuthUiState(val failed: Boolean = false, val authorizing: Boolean = false, val loading: Boolean = false)
