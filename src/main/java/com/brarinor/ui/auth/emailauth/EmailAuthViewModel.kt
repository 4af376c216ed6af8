package com.brarinor.ui.auth.emailauth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import emailauth.AuthState
import event.SingleEvent
import eventbus.EmailAuthEventBus
import kotlinx.coroutines.launch
import store.AccountRepository
import utils.Logger
import viewmodel.BaseViewModel

class EmailAuthViewModel(
    private val accountRepository: AccountRepository,
    authEvents: EmailAuthEventBus,
    private val logger: Logger
) : BaseViewModel<AuthState>(AuthState()) {

    /**
     * Each status is a Pair<Int, Boolean> wrapped in SingleEvent before it reaches observers.
     */
    val statusEvent: MutableLiveData<SingleEvent<Pair<Int, Boolean>>> = MutableLiveData()


    /**
     * The collector is started before Unit is sent on the bus, so results of that send reach
     * authEventResult.
     */
    init {
        viewModelScope.launch {
            collectAndSetState(authEvents.events()) {
                copy(authEventResult = it)
            }
        }
        authEvents.send(Unit)
    }


}
