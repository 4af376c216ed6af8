package com.brarinor.ui.billing.ultra

import analytics.Analytics
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import billing.ProCheckoutState
import cache.ProductsCache
import cache.ScreenTracker
import event.SingleEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import product.BillingProduct
import repository.BillingRepository
import repository.ProductRepository

class UltraCheckoutViewModel(
  productsCache: ProductsCache,
  screenTracker: ScreenTracker,
  billingRepository: BillingRepository,
  val productRepository: ProductRepository,
  val scope: CoroutineScope,
  val analytics: Analytics
) : BaseViewModel<ProCheckoutState>(ProCheckoutState()) {

  val events = MutableLiveData<SingleEvent<Pair<Int, Boolean>>>()

  /**
   * Each collector is launched before its request is sent, so products and screen events emitted
   * in reply reach the state and events.
   */
  init {
    viewModelScope.launch {
      productsCache.collect { products -> setState { copy(products = products) } }
    }
    productsCache.send(ProductsCache.Refresh())
    viewModelScope.launch {
      screenTracker.collect { events.value = SingleEvent(it) }
    }
    screenTracker.track(ScreenTracker.Open("ultra"))
  }

  /**
   * Returns null when products is null or when first throws because no product is selected.
   */
  fun getSelectedProduct(): BillingProduct? {
    try {
      val products = state.products
      return products?.first { it.selected }
    } catch (ex: Throwable) {
      // No product is marked as selected
    }
    return null
  }
}
