/*
 * Backs the clips screen. It exposes the paged clips, a LiveData of selection events, and a
 * DashboardViewState built from user details and paging status. It also sends a select_item
 * analytics event when a clip is opened.
 */
package com.brarinor.ui.my_clips

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.data.PagingStatus
import app.ui.base.ReduxViewModel
import com.brarinor.ui.dashboard.DashboardViewState
import com.brarinor.ui.Event
import kotlinx.coroutines.launch
import repository.ClipsRepository
import app.domain.observers.ObserveUserDetailsObserver

class MyClipsViewModel(
    private val analytics: Analytics,
    observeUserDetails: ObserveUserDetailsObserver,
    val clipsRepository: ClipsRepository
                                    ) : ReduxViewModel<DashboardViewState>(DashboardViewState()) {

    public val selectionEvents = MutableLiveData<Event<Pair<Int, Boolean>>>()
    /**
     * cachedIn keeps the loaded pages for the view model's lifetime, so a newly created view
     * collects them again without starting over.
     */
    public val clips = clipsRepository.clips.cachedIn(viewModelScope)

    init {
        viewModelScope.launch {
            observeUserDetails.observe().collectAndSetState { copy(user = it) }
        }
        observeUserDetails(ObserveUserDetailsObserver.UserDetailsRequest("me"))
        viewModelScope.launch {
            // Progress, the empty text or the error follow the list's loading, as on the dashboard.
            clipsRepository.status.collectAndSetState {
                // Each status sets all three flags at once. For example, LOADING_MORE gives
                // loading true, empty false and error false.
                copy(loading = it == PagingStatus.LOADING || it == PagingStatus.LOADING_MORE, empty = it == PagingStatus.EMPTY, error = it == PagingStatus.ERROR)
            }
        }
    }

    public fun logSelectItem(id: String) {
        val params = mapOf(
            "items" to id,
            "item_list_name" to "clips_user",
        )
        analytics.track(AnalyticsEvent("select_item", params))
    }
}
