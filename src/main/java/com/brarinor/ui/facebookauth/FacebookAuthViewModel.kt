/*
 * Holds the Facebook sign-in screen's state as an AuthViewState. On creation it collects auth
 * states into authState, invokes the observer with Unit, and launches updateAuthUrlTask in
 * viewModelScope.
 */
package com.brarinor.ui.facebookauth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.facebook.updateAuthUrlTask
import app.domain.interactors.AuthUser
import app.domain.interactors.GetAuthUrl
import app.domain.observers.ObserveCrossclipAuthState
import com.brarinor.ui.Event
import app.ui.base.ReduxViewModel
import app.ui.twitchauth.AuthViewState
import kotlinx.coroutines.launch

class FacebookAuthViewModel(
    internal val getAuthUrl: GetAuthUrl,
    internal val authUser: AuthUser,
    observeBrarinorAuthState: ObserveCrossclipAuthState
) : ReduxViewModel<AuthViewState>(AuthViewState()) {

    /**
     * It is internal, so code in this module can post navigation events, while other callers see
     * only the read-only navigationEvent.
     */
    internal val navigationEvents = MutableLiveData<Event<Pair<Int, Boolean>>>()

    val navigationEvent: LiveData<Event<Pair<Int, Boolean>>>
        get() = navigationEvents

    init {
        // Collection stops when the ViewModel is cleared; each auth state is copied into
        // authState.
        viewModelScope.launch {
            observeBrarinorAuthState.observe()
                .collectAndSetState { copy(authState = it) }
        }
        // Start emitting the current auth state
        observeBrarinorAuthState(Unit)
        // This is a separate coroutine, so it does not wait on the auth-state collection above.
        viewModelScope.launch { updateAuthUrlTask() }
    }
}
