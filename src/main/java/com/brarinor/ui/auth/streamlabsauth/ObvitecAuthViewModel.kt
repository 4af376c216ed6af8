/*
 * Holds the auth UI state. On creation it launches a coroutine in viewModelScope that collects
 * signals.results() and copies each value into the state's result field, and only after that calls
 * signals.send(Unit). resultLiveData carries one-shot Event pairs for the fragment's result
 * observer.
 */
package com.brarinor.ui.auth.streamlabsauth

import account.AuthRepository
import app.data.user.UsersRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import com.brarinor.ui.Event
import javax.inject.Inject
import kotlinx.coroutines.launch
import signal.AuthSignals
import state.AuthUiState

@HiltViewModel
class ObvitecAuthViewModel @Inject constructor(
    val repository: AuthRepository,
    userRepository: UsersRepository,
    signals: AuthSignals
) : BaseViewModel<AuthUiState>(AuthUiState()) {
    val resultLiveData = MutableLiveData<Event<Pair<Int, Boolean>>>()

    init {
        viewModelScope.launch {
            signals.results().collectAndSetState {
                copy(result = it)
            }
        }
        signals.send(Unit)
    }
}
