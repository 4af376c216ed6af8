package com.brarinor.ui.billing.select_plan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import c7.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import g7.SelectBillingPlanState
import javax.inject.Inject
import kotlinx.coroutines.launch
import o6.Billing
import r6.SingleEvent
import s5.Analytics

@HiltViewModel
class SelectBillingPlanViewModel @Inject constructor(
    billing: Billing,
    val analytics: Analytics,
) : BaseViewModel<SelectBillingPlanState>(SelectBillingPlanState()) {

    val plansLiveData = MutableLiveData<SingleEvent<Pair<Int, Boolean>>>()

    init {
        viewModelScope.launch {
            // Each emission updates only the prices it contains. For example, a list holding only
            // "pro-monthly" updates proPrice and keeps the earlier ultraPrice.
            collectAndSetState(billing.items()) { storeItems ->
                copy(
                    proPrice = storeItems.firstOrNull { it.productId == "pro-monthly" }?.price ?: proPrice,
                    ultraPrice = storeItems.firstOrNull { it.productId == "ultra-monthly" }?.price ?: ultraPrice,
                )
            }
        }
        // One request per product. The collector above is already launched, so the results feed
        // the state.
        billing.send(Billing.ProductRequest("pro"))
        billing.send(Billing.ProductRequest("ultra"))
    }
}
