/*
 * Keeps an auth view state for one screen, copies each observed auth state into it, requests the
 * auth URL at creation, and offers one-shot navigation events as Int/Boolean pairs through
 * read-only LiveData.
 */
package com.brarinor.ui.twitchauth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.domain.interactors.AuthUser
import app.domain.interactors.GetAuthUrl
import app.domain.observers.ObserveCrossclipAuthState
import com.brarinor.ui.Event
import app.ui.base.ReduxViewModel
import app.ui.twitchauth.AuthViewState
import app.ui.twitchauth.runUpdateAuthUrl
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TwitchAuthViewModel(
    internal val getAuthUrl: GetAuthUrl,
    internal val authUser: AuthUser,
    analytics: Analytics,
    observeBrarinorAuthState: ObserveCrossclipAuthState,
): ReduxViewModel<AuthViewState>(AuthViewState()) {

    /**
     * Internal so code in this module can post events; observers only see the read-only
     * navigationEvent view.
     */
    internal val mutableNavigationEvent = MutableLiveData<Event<Pair<Int, Boolean>>>()

    val navigationEvent: LiveData<Event<Pair<Int, Boolean>>>
        get() = mutableNavigationEvent

    init {
        // Collection is launched before the observer is started below, so its emissions land in
        // authState.
        viewModelScope.launch {
            observeBrarinorAuthState.observe().collectAndSetState {
                copy(authState = it)
            }
        }
        observeBrarinorAuthState(Unit)
        // The returned Job is ignored here; callers can use it to wait for a later refresh.
        updateAuthUrl()
    }

    // Fetches the current auth url and stores it in the view state.
    fun updateAuthUrl(): Job = viewModelScope.launch { runUpdateAuthUrl() }

}
