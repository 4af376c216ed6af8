package app.ui.twitchauth

import com.brarinor.data.model.user.BrarinorAuthState

/** What a web sign-in screen shows: the provider's page once its URL is known, progress, failure. */
data class AuthViewState(
    val authUrl: String? = null,
    val isLoadingUrl: Boolean = false,
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
    val authState: BrarinorAuthState? = null,
) {
    // What fragment_auth shows: the error text, the signing-in text, the progress bar.
    val failed get() = hasError
    val authorizing get() = isLoading
    val loading get() = isLoadingUrl
}
