package com.brarinor.ui.my_clips

import analytics.Analytics
import analytics.AnalyticsEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import base.BaseViewModel
import common.DashboardState
import event.SingleEvent
import kotlinx.coroutines.launch
import repository.ClipsRepository
import user.ObserveUserProfile

class MyClipsViewModel(
    private val analytics: Analytics,
    dispatcherProvider: ObserveUserProfile,
    val clipsRepository: ClipsRepository
                                    ) : BaseViewModel<DashboardState>(DashboardState()) {

    public val selectionEvents = MutableLiveData<SingleEvent<Pair<Int, Boolean>>>()
    /**
     * cachedIn keeps loaded pages in the view model, so a rebuilt view re-collects them without
     * reloading.
     */
    public val clips = clipsRepository.clips.cachedIn(viewModelScope)

    init {
        viewModelScope.launch {
            // Each emitted user profile is copied into the screen state.
            collectAndSetState(dispatcherProvider.flow()) { copy(userProfile = it) }
        }
        dispatcherProvider.execute(ObserveUserProfile.Params())
    }

    /**
     * Logs a select_item event tagged with the list name "clips_user".
     */
    public fun logSelectItem(id: String) {
        val params = mapOf(
            "items" to id,
            "item_list_name" to "clips_user",
        )
        analytics.logEvent(AnalyticsEvent("select_item", params))
    }
}
