/*
 * Loads the Google sign-in URL into view-model state, flagging loading while the request runs.
 */
package app.auth.google

import app.data.AuthProvider
import app.domain.interactors.GetAuthUrl
import com.brarinor.ui.googleauth.GoogleAuthViewModel

suspend fun GoogleAuthViewModel.updateAuthUrlTask() {
    setState { copy(isLoadingUrl = true) }
    val authUrl = getAuthUrl.execute(GetAuthUrl.AuthUrlRequest(AuthProvider.GOOGLE))
    // A null or empty URL counts as an error.
    setState {
        copy(
            isLoadingUrl = false,
            hasError = authUrl.isNullOrEmpty(),
            authUrl = authUrl
        )
    }
}
