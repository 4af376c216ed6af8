/*
 * Fetches the Twitch auth URL and stores it in AuthViewState. Two reducers bracket the request:
 * one sets isLoadingUrl, the other clears it and records the URL.
 */
package app.ui.twitchauth

import app.data.AuthProvider
import app.domain.interactors.GetAuthUrl
import com.brarinor.ui.twitchauth.TwitchAuthViewModel

internal suspend fun TwitchAuthViewModel.runUpdateAuthUrl() {
    // isLoadingUrl stays true only while the URL request runs; SetAuthUrlState resets it.
    setState(ShowLoadingUrlState)
    val authUrl = getAuthUrl.execute(GetAuthUrl.AuthUrlRequest(AuthProvider.TWITCH))
    setState(SetAuthUrlState(authUrl))
}

private object ShowLoadingUrlState : (AuthViewState) -> AuthViewState {
    override fun invoke(state: AuthViewState): AuthViewState = state.copy(isLoadingUrl = true)
}

private class SetAuthUrlState(private val url: String?) : (AuthViewState) -> AuthViewState {
    override fun invoke(state: AuthViewState): AuthViewState {
        // A null or empty URL counts as an error, but authUrl is still set to that value.
        return state.copy(isLoadingUrl = false, hasError = url.isNullOrEmpty(), authUrl = url)
    }
}
