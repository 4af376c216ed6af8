package com.brarinor.ui.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import com.brarinor.data.LoadingStatus
import com.brarinor.domain.observers.ObserveClips
import com.brarinor.domain.observers.ObserveUserDetails
import com.brarinor.ui.Event
import app.ui.base.ReduxViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class DashboardViewModel(
    val observeClips: ObserveClips,
    val analytics: Analytics,
    observeUserDetails: ObserveUserDetails
) : ReduxViewModel<DashboardViewState>(DashboardViewState()) {

    private val _navigationEvent = MutableLiveData<Event<Pair<Int, Boolean>>>()
    val navigationEvent: LiveData<Event<Pair<Int, Boolean>>>
        get() = _navigationEvent

    init {
        // Launched before the request below is made, so the collector is already in place when the
        // first user details arrive.
        viewModelScope.launch {
            observeUserDetails.observe().collectAndSetState { copy(user = it) }
        }
        observeUserDetails(ObserveUserDetails.UserDetailsRequest("me"))

        viewModelScope.launch {
            // receiveAsFlow hands each status to one collector only, so a second collector of this
            // channel would split the statuses with this one.
            observeClips.source.status.receiveAsFlow().collect { status: LoadingStatus ->
                // Status ordinal 0 leaves the state unchanged.
                when (status.ordinal) {
                    1 -> setState { copy(loading = false, finishedLoading = false, error = false) }
                    // Ordinals 2 and 3 both show loading. Ordinals above 5 match no branch and
                    // keep the last state.
                    2 -> setState { copy(loading = true, finishedLoading = false, error = false) }
                    3 -> setState { copy(loading = true, finishedLoading = false, error = false) }
                    4 -> setState { copy(loading = false, finishedLoading = true, error = false) }
                    5 -> setState { copy(loading = false, finishedLoading = false, error = true) }
                }
            }
        }
    }

    fun clipSelected(id: String) {
        analytics.track(
            AnalyticsEvent(
                name = "select_item",
                params = mapOf(
                    "items" to id,
                    "item_list_name" to "clips_user"
                )
            )
        )
    }
}
