package com.brarinor.ui.googleauth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.google.updateAuthUrlTask
import app.domain.interactors.AuthUser
import app.domain.interactors.GetAuthUrl
import app.domain.observers.ObserveCrossclipAuthState
import com.brarinor.ui.Event
import app.ui.base.ReduxViewModel
import app.ui.twitchauth.AuthViewState
import kotlinx.coroutines.launch

class GoogleAuthViewModel(internal val getAuthUrl: GetAuthUrl, internal val authUser: AuthUser, observeBrarinorAuthState: ObserveCrossclipAuthState) : ReduxViewModel<AuthViewState>(AuthViewState()) {

    val navigationEvents = MutableLiveData<Event<Pair<Int, Boolean>>>()

    init {
        // Collection starts in its own coroutine, so the rest of init runs without waiting on it;
        // each emitted BrarinorAuthState replaces authState via AuthStateReducer.
        viewModelScope.launch {
            observeBrarinorAuthState.observe().collectAndSetState(AuthStateReducer)
        }
        observeBrarinorAuthState(Unit)
        viewModelScope.launch {
            // Launched separately so it never waits on the collector above.
            updateAuthUrlTask()
        }
    }
}
