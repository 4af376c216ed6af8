package com.brarinor.ui.billing.pro

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.ui.base.ReduxViewModel
import checkout.ProCheckoutState
import com.brarinor.R
import com.brarinor.ui.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import repository.BillingRepository

@HiltViewModel
class ProCheckoutViewModel @Inject constructor(
    billingSync: BillingRepository,
    billing: BillingRepository,
    productCache: BillingRepository,
    val store: BillingRepository,
    lifecycleScope: LifecycleCoroutineScope,
    val analytics: Analytics,
) : ReduxViewModel<ProCheckoutState>(ProCheckoutState()) {

    /**
     * This is the injected lifecycleScope, not viewModelScope, so work launched here is not
     * cancelled in onCleared.
     */
    val scope: CoroutineScope = lifecycleScope
    val statusLiveData = MutableLiveData<Event<Pair<Int, Boolean>>>()

    init {
        // Both collectors run in viewModelScope and are cancelled when this ViewModel is cleared.
        // Each is launched before its request is sent. A pro purchase leads to the welcome page.
        viewModelScope.launch { billingSync.items("pro").collectAndSetState { copy(products = it) } }
        billingSync.send(BillingRepository.Refresh())
        viewModelScope.launch {
            billing.purchases("pro").collect { statusLiveData.value = Event(R.id.welcomeToProFragment to false) }
        }
        billing.send(BillingRepository.ProductRequest("pro"))
    }

    /**
     * Returns null if products is null, or if none is selected: first throws there and runCatching
     * turns that into null.
     */
    fun defaultItem() = runCatching { currentState().products?.first { it.selected } }.getOrNull()
}
