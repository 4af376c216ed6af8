/*
 * Keeps the monthly pro and ultra prices for the plan screen, filled from the repository's product
 * stream, along with an expanded flag for the feature list.
 */
package com.brarinor.ui.billing.select_plan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.ui.base.ReduxViewModel
import billingplan.SelectBillingPlanState
import com.brarinor.ui.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import repository.BillingRepository

@HiltViewModel
class SelectBillingPlanViewModel @Inject constructor(
    billing: BillingRepository,
    val analytics: Analytics,
) : ReduxViewModel<SelectBillingPlanState>(SelectBillingPlanState()) {

    /**
     * Read by SelectBillingPlanFragment, which passes each event to onNavigationRequested.
     */
    val navigationEvents = MutableLiveData<Event<Pair<Int, Boolean>>>()

    init {
        viewModelScope.launch {
            // A product missing from a batch keeps its earlier price: a batch holding only
            // pro-monthly updates proPrice and leaves ultraPrice as it was.
            billing.items().collectAndSetState { storeItems ->
                copy(
                    proPrice = storeItems.firstOrNull { it.productId == "pro-monthly" }?.price ?: proPrice,
                    ultraPrice = storeItems.firstOrNull { it.productId == "ultra-monthly" }?.price ?: ultraPrice,
                )
            }
        }
        billing.send(BillingRepository.ProductRequest("pro"))
        billing.send(BillingRepository.ProductRequest("ultra"))
    }

    /** Shows or hides the plans' features. */
    fun toggleFeatures() = viewModelScope.launchSetState { copy(isExpanded = !isExpanded) }
}
