package com.brarinor.ui.billing.pro

import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import c7.BaseViewModel
import d7.ProCheckoutState
import dagger.hilt.android.lifecycle.HiltViewModel
import f7.loadProState
import f7.observeProEvents
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import n6.ProductCache
import n6.Store
import o6.Billing
import o6.BillingSync
import r6.SingleEvent
import s5.Analytics

@HiltViewModel
class ProCheckoutViewModel @Inject constructor(
    billingSync: BillingSync,
    billing: Billing,
    productCache: ProductCache,
    val store: Store,
    lifecycleScope: LifecycleCoroutineScopeImpl,
    val analytics: Analytics,
) : BaseViewModel<ProCheckoutState>(ProCheckoutState()) {

    /**
     * This is the injected lifecycleScope, not viewModelScope, so work launched here is not
     * cancelled in onCleared.
     */
    val scope: CoroutineScope = lifecycleScope
    val statusLiveData = MutableLiveData<SingleEvent<Pair<Int, Boolean>>>()

    init {
        // Both collectors run in viewModelScope and are cancelled when this ViewModel is cleared.
        // Each is launched before its request is sent.
        viewModelScope.launch { billingSync.loadProState(this@ProCheckoutViewModel) }
        billingSync.send(BillingSync.Refresh())
        viewModelScope.launch { billing.observeProEvents(this@ProCheckoutViewModel) }
        billing.send(Billing.ProductRequest("pro"))
    }

    /**
     * Returns null if items is null, or if no item is default: first throws there and runCatching
     * turns that into null.
     */
    fun defaultItem() = runCatching { currentState().items?.first { it.isDefault } }.getOrNull()
}
