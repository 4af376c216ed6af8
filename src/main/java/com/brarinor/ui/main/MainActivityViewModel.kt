package com.brarinor.ui.main

import androidx.lifecycle.viewModelScope
import com.brarinor.domain.interactors.UpdateUserDetails
import app.domain.observers.ObserveCrossclipAuthState
import com.brarinor.domain.observers.ObserveUserDetails
import app.ui.base.ReduxViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Exposes only the user details as state; the update and auth-state dependencies and the scope are
 * not used here.
 */
class MainActivityViewModel(
    updateUserDetails: UpdateUserDetails,
    observeUserDetails: ObserveUserDetails,
    observeBrarinorAuthState: ObserveCrossclipAuthState,
    val scope: CoroutineScope,
) : ReduxViewModel<MainActivityViewState>(MainActivityViewState()) {

    init {
        viewModelScope.launch {
            collectAndSetState(observeUserDetails.observe()) { user ->
                this.copy(user = user)
            }
        }
        // Starts the observer for the "me" user; the collector launched above copies each emitted
        // user into the view state.
        observeUserDetails(ObserveUserDetails.UserDetailsRequest(userId = "me"))
    }
}
