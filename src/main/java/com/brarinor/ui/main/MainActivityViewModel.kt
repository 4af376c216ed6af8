/*
 * Keeps the main screen's state in step with the user-details observer by copying each user its
 * flow emits into the state. The observer is then invoked once with a request.
 */
package com.brarinor.ui.main

import androidx.lifecycle.viewModelScope
import app.domain.interactors.UserDetailsUpdater
import app.domain.observers.ObserveCrossclipAuthState
import app.domain.observers.ObserveUserDetailsObserver
import app.ui.base.ReduxViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MainActivityViewModel(
    updateUserDetails: UserDetailsUpdater,
    observeUserDetails: ObserveUserDetailsObserver,
    observeBrarinorAuthState: ObserveCrossclipAuthState,
    val scope: CoroutineScope,
) : ReduxViewModel<MainActivityViewState>(MainActivityViewState()) {

    init {
        viewModelScope.launch {
            observeUserDetails.observe().collectAndSetState { user ->
                this.copy(user = user)
            }
        }
        // Sends the "me" request only after the collector above has been launched on the view
        // model's scope.
        observeUserDetails(ObserveUserDetailsObserver.UserDetailsRequest(username = "me"))
    }
}
