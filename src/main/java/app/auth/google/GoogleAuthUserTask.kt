/*
 * Signs in with a Google token, tracking loading and error state and emitting a dashboard
 * navigation event on success.
 */
package app.auth.google

import com.brarinor.ui.Event
import app.domain.interactors.AuthUser
import com.brarinor.R
import com.brarinor.ui.googleauth.GoogleAuthViewModel

suspend fun GoogleAuthViewModel.authUserTask(token: String?, rememberMe: Boolean) {
    setState { copy(isLoading = true) }
    // A missing token fails at once without calling the interactor.
    if (token == null) {
        setState { copy(isLoading = false, hasError = true) }
        return
    }
    val success = authUser.execute(AuthUser.AuthRequest(token, "google", rememberMe))
    if (success) navigationEvents.value = Event(R.id.navigation_dashboard.to(true))
    setState { copy(isLoading = false, hasError = !success) }
}
