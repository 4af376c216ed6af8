/*
 * Copies each SLID event bus event into ObvitecState as authEventResult. In init the collector is
 * launched first, and then a Start event is sent on the same bus.
 */
package com.brarinor.ui.auth.create_slid

import androidx.lifecycle.viewModelScope
import createslid.ObvitecState
import eventbus.SlidEventBus
import kotlinx.coroutines.launch
import app.data.user.UsersRepository
import base.BaseViewModel

class CreateObvitecIdViewModel(
    val usersRepository: UsersRepository,
    private val authStore: UsersRepository,
    authEvents: SlidEventBus,
) : BaseViewModel<ObvitecState>(ObvitecState()) {

    init {
        viewModelScope.launch {
            collectAndSetState(authEvents.events()) { copy(authEventResult = it) }
        }
        authEvents.send(SlidEventBus.Start())
    }
}
