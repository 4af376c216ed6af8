package com.brarinor.ui.facebookauth

import androidx.annotation.IdRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.facebook.FacebookAuthUrlTask
import app.domain.interactors.AuthUser
import app.domain.interactors.GetAuthUrl
import app.domain.observers.ObserveCrossclipAuthState
import com.brarinor.ui.Event
import app.ui.base.ReduxViewModel
import app.ui.twitchauth.AuthViewState
import kotlinx.coroutines.launch

class FacebookAuthViewModel(
    private val getAuthUrl: GetAuthUrl,
    private val authUser: AuthUser,
    observeBrarinorAuthState: ObserveCrossclipAuthState
) : ReduxViewModel<AuthViewState>(AuthViewState()) {

    private val _navigationEvent = MutableLiveData<Event<Pair<@IdRes Int, Boolean>>>()

    /**
     * Read-only view; only this ViewModel can post.
     */
    val navigationEvent: LiveData<Event<Pair<@IdRes Int, Boolean>>>
        get() = _navigationEvent

    init {
        // Collection stops when the ViewModel is cleared; each auth state is copied into
        // brarinorAuthState.
        viewModelScope.launch {
            observeBrarinorAuthState.observe()
                .collectAndSetState { copy(brarinorAuthState = it) }
        }
        // Start emitting the current auth state
        observeBrarinorAuthState(Unit)
        viewModelScope.launch{
            // The qualified this passes the ViewModel; a bare this here would be the coroutine's
            // CoroutineScope.
            FacebookAuthUrlTask(this@FacebookAuthViewModel)
        }
    }
}
