/*
 * Holds start-screen state, which begins as StartState(null). On creation it starts observing the
 * deep-link source in viewModelScope, then dispatches a Register action to that source.
 */
package com.brarinor.ui.start_activity

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.viewModelScope
import deeplink.DeepLinkSource
import deeplink.Router
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import settings.Settings
import ui.StartState
import base.BaseViewModel

class StartActivityViewModel(
    settings: Settings,
    deepLinks: DeepLinkSource,
    router: Router,
    scope: LifecycleCoroutineScope,
) : BaseViewModel<StartState>(StartState(null)) {

    val scope: CoroutineScope = scope

    init {
        viewModelScope.launch {
            deepLinks.observeState()
        }
        // Dispatched in the same init, after the observing coroutine has been launched.
        deepLinks.dispatch(DeepLinkSource.Register())
    }
}
