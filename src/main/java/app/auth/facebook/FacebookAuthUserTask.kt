/*
 * Signs in with a Facebook token, tracking loading and error state and emitting a dashboard
 * navigation event on success.
 */
package app.auth.facebook

import com.brarinor.ui.Event
import app.domain.interactors.AuthUser
import com.brarinor.R
import com.brarinor.ui.facebookauth.FacebookAuthViewModel

suspend fun FacebookAuthViewModel.authUserTask(token: String?, rememberMe: Boolean) {
    setState { copy(isLoading = true) }
    // A missing token fails at once without calling the interactor.
    if (token == null) {
        setState { copy(isLoading = false, hasError = true) }
        return
    }
    val success = authUser.execute(AuthUser.AuthRequest(token, "facebook", rememberMe))
    if (success) navigationEvents.value = Event(R.id.navigation_dashboard.to(true))
    setState { copy(isLoading = false, hasError = !success) }
}
