/*
 * Keeps the profile screen's state in a ReduxViewModel. At creation it starts two collectors and
 * then starts their observers: the user's details set the user and plan title, and a not-logged-in
 * auth state posts a navigation event to the login screen. toggleFeatures flips whether the plan's
 * features show.
 */
package com.brarinor.ui.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.core.domain.interactors.LogOutUser
import app.domain.observers.ObserveCrossclipAuthState
import app.domain.observers.ObserveUserDetailsObserver
import app.profile.ProfileState
import app.ui.base.ReduxViewModel
import com.brarinor.R
import com.brarinor.data.model.user.BrarinorAuthState
import com.brarinor.ui.Event
import kotlinx.coroutines.launch

/** The signed-in user's name and avatar; after log-out the user goes back to sign-in. */
class ProfileViewModel(
    internal val logOut: LogOutUser,
    observeUserDetails: ObserveUserDetailsObserver,
    observeBrarinorAuthState: ObserveCrossclipAuthState,
    val analytics: Analytics,
) : ReduxViewModel<ProfileState>(ProfileState()) {

    /**
     * Each Event is handled once, and the Pair holds a destination id and a flag.
     */
    val navigationEvent = MutableLiveData<Event<Pair<Int, Boolean>>>()

    /**
     * Each collector is launched before its observer is invoked, so the collection is set up
     * before the request is made.
     */
    init {
        viewModelScope.launch {
            // Only pro == true gives "Pro". A null user, or pro false or null, gives "Free".
            observeUserDetails.observe().collectAndSetState { copy(user = it, planTitle = if (it?.pro == true) "Pro" else "Free") }
        }
        observeUserDetails(ObserveUserDetailsObserver.UserDetailsRequest("me"))
        viewModelScope.launch {
            observeBrarinorAuthState.observe().collect {
                // The value is set on the main thread, since viewModelScope runs on the main
                // dispatcher.
                if (it == BrarinorAuthState.STATE_NOT_LOGGED) navigationEvent.value = Event(R.id.navigation_login to true)
            }
        }
        observeBrarinorAuthState(Unit)
    }

    /** Shows or hides the list of the plan's features. */
    fun toggleFeatures() = viewModelScope.launchSetState { copy(isFeaturesExpanded = !isFeaturesExpanded) }
}
