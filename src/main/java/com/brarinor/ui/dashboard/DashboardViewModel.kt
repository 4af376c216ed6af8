/*
 * Keeps dashboard screen state in the ReduxViewModel base by folding two streams into
 * DashboardViewState. User details are copied into the user field. Each non-idle paging status of
 * the clips source sets the loading, empty and error flags together, so at most one of them is
 * true afterwards. Init launches the user-details collector before invoking the observer with its
 * request.
 */
package com.brarinor.ui.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.data.PagingStatus
import app.domain.observers.ClipsObserver
import app.domain.observers.ObserveUserDetailsObserver
import com.brarinor.ui.Event
import app.ui.base.ReduxViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class DashboardViewModel(
    val observeClips: ClipsObserver,
    val analytics: Analytics,
    observeUserDetails: ObserveUserDetailsObserver
) : ReduxViewModel<DashboardViewState>(DashboardViewState()) {

    private val _navigationEvent = MutableLiveData<Event<Pair<Int, Boolean>>>()
    val navigationEvent: LiveData<Event<Pair<Int, Boolean>>>
        get() = _navigationEvent

    init {
        viewModelScope.launch {
            // Each emitted value replaces the user field through a copy of the current state.
            observeUserDetails.observe().collectAndSetState { copy(user = it) }
        }
        observeUserDetails(ObserveUserDetailsObserver.UserDetailsRequest("me"))

        viewModelScope.launch {
            observeClips.source.status.collect { status: PagingStatus ->
                // IDLE leaves the state unchanged.
                when (status) {
                    PagingStatus.EMPTY -> setState { copy(loading = false, empty = true, error = false) }
                    // A first page and a further page both show loading.
                    PagingStatus.LOADING -> setState { copy(loading = true, empty = false, error = false) }
                    PagingStatus.LOADING_MORE -> setState { copy(loading = true, empty = false, error = false) }
                    PagingStatus.LOADED -> setState { copy(loading = false, empty = false, error = false) }
                    PagingStatus.ERROR -> setState { copy(loading = false, empty = false, error = true) }
                    PagingStatus.IDLE -> Unit
                }
            }
        }
    }

    /**
     * Only records analytics and does not change state; the clip id is sent as the "items"
     * parameter under a fixed list name.
     */
    fun selectClip(id: String) {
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
