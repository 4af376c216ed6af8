/*
 * Signs in with a Twitch token and moves the auth screen state through loading, then an error or
 * the result. Each change is a reducer object passed to setState, which builds a new AuthViewState
 * with copy. On success, a one-shot Event to the dashboard is posted before the final state is
 * set.
 */
package app.ui.twitchauth

import app.domain.interactors.AuthUser
import com.brarinor.ui.Event
import com.brarinor.R
import com.brarinor.ui.twitchauth.TwitchAuthViewModel

internal suspend fun TwitchAuthViewModel.runTwitchAuthUser(
    authToken: String?,
    rememberMe: Boolean,
) {
    setState(ShowLoadingState)
    // A null token fails at once without calling the use case, which leaves hasError true.
    if (authToken == null) {
        setState(ShowErrorState)
        return
    }
    val result = authUser.execute(
        AuthUser.AuthRequest(
            token = authToken,
            providerName = "twitch",
            rememberMe = rememberMe,
        ),
    )
    if (result) {
        mutableNavigationEvent.value = Event(Pair(R.id.navigation_dashboard, true))
    }
    setState(SetLoggedInState(result))
}

private object ShowLoadingState : (AuthViewState) -> AuthViewState {
    override fun invoke(state: AuthViewState): AuthViewState = state.copy(isLoading = true)
}

private object ShowErrorState : (AuthViewState) -> AuthViewState {
    override fun invoke(state: AuthViewState): AuthViewState {
        return state.copy(isLoading = false, hasError = true)
    }
}

/**
 * Loading is cleared on both outcomes, and hasError is the inverse of success.
 */
private class SetLoggedInState(private val success: Boolean) : (AuthViewState) -> AuthViewState {
    override fun invoke(state: AuthViewState): AuthViewState {
        return state.copy(isLoading = false, hasError = !success)
    }
}
