/*
 * Holds the email sign-in screen's state. A coroutine copies each auth state from the observer
 * into brarinorAuthState. dispatch clears the error of whichever form field was edited.
 */
package com.brarinor.ui.emailauth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.interactors.AuthUser
import app.domain.observers.ObserveCrossclipAuthState
import com.brarinor.ui.Event
import app.ui.base.ReduxViewModel
import app.core.logging.Logger
import auth.EmailTextChanged
import auth.PasswordTextChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EmailAuthViewModel(
    private val authUser: AuthUser,
    observeBrarinorAuthState: ObserveCrossclipAuthState,
    private val logger: Logger,
) : ReduxViewModel<EmailAuthViewState>(EmailAuthViewState()) {

    /**
     * This is the mutable backing field; callers see it only through the read-only
     * navigationEvent.
     */
    private val _navigationEvent = MutableLiveData<Event<Pair<Int, Boolean>>>()

    val navigationEvent: LiveData<Event<Pair<Int, Boolean>>>
        get() = _navigationEvent

    init {
        // This runs in viewModelScope, so collection stops when the ViewModel is cleared.
        viewModelScope.launch {
            observeBrarinorAuthState.observe()
                .collectAndSetState { copy(brarinorAuthState = it) }
        }
        // Start emitting the current auth state
        observeBrarinorAuthState(Unit)
    }

    /** An edit of the form: the edited field's error is cleared. */
    fun dispatch(scope: CoroutineScope, event: Any) = scope.launchSetState {
        // Each edit clears only its own field's error. For example, typing in the password field
        // nulls passwordError but keeps emailError. Any other event returns the state unchanged.
        when (event) {
            is EmailTextChanged -> copy(emailError = null)
            is PasswordTextChanged -> copy(passwordError = null)
            else -> this
        }
    }
}
