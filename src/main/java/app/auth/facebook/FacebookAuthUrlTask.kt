/*
 * Loads the Facebook sign-in URL into view-model state, flagging loading while the request runs.
 */
package app.auth.facebook

import app.data.AuthProvider
import app.domain.interactors.GetAuthUrl
import com.brarinor.ui.facebookauth.FacebookAuthViewModel

suspend fun FacebookAuthViewModel.updateAuthUrlTask() {
    setState { copy(isLoadingUrl = true) }
    val authUrl = getAuthUrl.execute(GetAuthUrl.AuthUrlRequest(AuthProvider.FACEBOOK))
    // A null or empty URL counts as an error.
    setState {
        copy(
            isLoadingUrl = false,
            hasError = authUrl.isNullOrEmpty(),
            authUrl = authUrl
        )
    }
}
