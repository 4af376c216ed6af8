/*
 * Routes the splash screen by auth state, where each new state either starts authentication or
 * posts a one-shot navigation event. The screen reads these events from the exposed LiveData.
 */
package com.brarinor.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brarinor.R
import com.brarinor.data.model.user.BrarinorAuthState
import app.domain.interactors.AuthUser
import app.splash.runAuthUser
import app.domain.observers.ObserveCrossclipAuthState
import com.brarinor.ui.Event
import app.ui.base.ReduxViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class SplashViewModel(
    observeBrarinorAuthState: ObserveCrossclipAuthState,
    internal val authUser: AuthUser
) : ReduxViewModel<SplashViewState>(SplashViewState()) {

    /**
     * Each event pairs a destination id with a flag, and every post below sets the flag to true.
     */
    private val _navigationEvent = MutableLiveData<Event<Pair<Int, Boolean>>>()

    val navigationEvent: LiveData<Event<Pair<Int, Boolean>>>
        get() = _navigationEvent

    init {
        viewModelScope.launch {
            // distinctUntilChanged drops repeated states, so the same state arriving twice does
            // not start authentication twice or post duplicate navigation.
            observeBrarinorAuthState.observe().distinctUntilChanged().collect {
                when (it) {
                    BrarinorAuthState.STATE_INIT -> authUser()
                    BrarinorAuthState.STATE_LOGGED ->
                        _navigationEvent.postValue(Event(Pair(R.id.navigation_dashboard, true)))
                    BrarinorAuthState.STATE_NOT_LOGGED ->
                        _navigationEvent.postValue(Event(Pair(R.id.navigation_login, true)))
                    else -> Unit
                }
            }
        }
        observeBrarinorAuthState(Unit)
    }

    /**
     * Returns the launched job so a caller can cancel or join the authentication run.
     */
    fun authUser(): Job = viewModelScope.launch {
        runAuthUser()
    }
}
