package com.brarinor.ui.billing.ultra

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
import product.BillingProduct
import repository.BillingRepository

@HiltViewModel
class UltraCheckoutViewModel @Inject constructor(
  productsCache: BillingRepository,
  screenTracker: BillingRepository,
  billingRepository: BillingRepository,
  val productRepository: BillingRepository,
  val scope: CoroutineScope,
  val analytics: Analytics
) : ReduxViewModel<ProCheckoutState>(ProCheckoutState()) {

  val events = MutableLiveData<Event<Pair<Int, Boolean>>>()

  /**
   * Each collector is launched before its request is sent, so products and purchases reported in
   * reply reach the state and events. An ultra purchase leads to the welcome page.
   */
  init {
    viewModelScope.launch {
      productsCache.items("ultra").collect { products -> setState { copy(products = products) } }
    }
    productsCache.send(BillingRepository.Refresh())
    viewModelScope.launch {
      screenTracker.purchases("ultra").collect { events.value = Event(R.id.welcomeToUltraFragment to false) }
    }
    screenTracker.send(BillingRepository.ProductRequest("ultra"))
  }

  /**
   * Returns null when products is null or when first throws because no product is selected.
   */
  fun getSelectedProduct(): BillingProduct? {
    try {
      val products = currentState().products
      return products?.first { it.selected }
    } catch (ex: Throwable) {
      // No product is marked as selected
    }
    return null
  }
}
