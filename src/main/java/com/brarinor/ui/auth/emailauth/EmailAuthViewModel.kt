/*
 * Holds email auth state by copying every EmailAuthEventBus event into authEventResult. In init
 * the collector is launched before Unit is sent on the same bus, and statusEvent carries separate
 * status pairs for observers.
 */
package com.brarinor.ui.auth.emailauth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import emailauth.AuthState
import com.brarinor.ui.Event
import eventbus.EmailAuthEventBus
import kotlinx.coroutines.launch
import store.AccountRepository
import app.core.logging.Logger
import base.BaseViewModel

class EmailAuthViewModel(
    private val accountRepository: AccountRepository,
    authEvents: EmailAuthEventBus,
    private val logger: Logger
) : BaseViewModel<AuthState>(AuthState()) {

    /**
     * Each status is a Pair<Int, Boolean> wrapped in Event before it reaches observers.
     */
    val statusEvent: MutableLiveData<Event<Pair<Int, Boolean>>> = MutableLiveData()


    init {
        viewModelScope.launch {
            collectAndSetState(authEvents.events()) {
                copy(authEventResult = it)
            }
        }
        authEvents.send(Unit)
    }


}
