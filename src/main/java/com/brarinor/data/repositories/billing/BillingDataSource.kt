package com.brarinor.data.repositories.billing

import android.app.Activity
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.SkuType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.brarinor.data.model.billing.BrarinorPurchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import product.BillingProduct
import store.StoreBillingClient

/**
 * Google Play Billing for the app: connects once an activity observing it is created, queries the
 * plans' products ("<plan>-monthly", "<plan>-yearly") and the user's subscriptions, and has each
 * purchase the store reports acknowledged by the app's server. The store is the stand-in
 * [StoreBillingClient]: products from its catalog, no purchases, every purchase flow unpaid.
 */
class BillingDataSource(
    context: Context,
    private val service: PurchasesService,
    private val tokenSource: TokenSource,
    private val scope: CoroutineScope
) : DefaultLifecycleObserver, BillingClientStateListener, PurchasesUpdatedListener {

    /** The signed-in user's token (UsersRepository.getToken()). */
    fun interface TokenSource {
        fun getToken(): String?
    }

    enum class ProductState { PRODUCT_STATE_UNPURCHASED, PRODUCT_STATE_PURCHASED_AND_ACKNOWLEDGED }

    val billingClient: BillingClient = StoreBillingClient(this)
    private val plans = mutableSetOf<String>()
    private val productStates = HashMap<String, ProductState>()

    val products = MutableStateFlow(emptyList<BillingProduct>())
    val purchaseResults = MutableSharedFlow<Purchase>(extraBufferCapacity = 8)

    override fun onCreate(owner: LifecycleOwner) {
        if (!billingClient.isReady) billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        if (result.responseCode != BillingResponseCode.OK) return
        plans.forEach(::queryProducts)
        refreshPurchases()
    }

    override fun onBillingServiceDisconnected() = Unit

    /** Asks the store for the products of [plan]; they are asked for again once connected. */
    fun queryProducts(plan: String) {
        plans += plan
        if (!billingClient.isReady) return
        val params = SkuDetailsParams.newBuilder().setType(SkuType.SUBS)
            .setSkusList(listOf("$plan-monthly", "$plan-yearly")).build()
        billingClient.querySkuDetailsAsync(params) { result, details ->
            if (result.responseCode == BillingResponseCode.OK && details != null) {
                val ids = details.map { it.sku }
                products.value = products.value.filter { it.productId !in ids } +
                    details.map { BillingProduct(it, it.sku.endsWith("-monthly")) }
            }
        }
    }

    fun refreshPurchases() {
        billingClient.queryPurchasesAsync(SkuType.SUBS, ::onPurchasesUpdated)
    }

    /** The store's answer to a purchase flow or a refresh; each completed purchase is processed. */
    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        if (result.responseCode != BillingResponseCode.OK) return
        for (purchase in purchases.orEmpty()) {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                scope.launch(block = ProcessPurchaseListCoroutine({ !purchase.isAcknowledged }, this, purchase))
            }
        }
    }

    fun launchBillingFlow(activity: Activity, product: BillingProduct) {
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(product.details).build())
    }

    /** Posts the purchase to the app's server, which acknowledges it; a failure leaves it unacknowledged. */
    suspend fun acknowledgeOnServer(purchase: Purchase) {
        runCatching {
            service.acknowledgePurchase("Bearer ${tokenSource.getToken()}", BrarinorPurchase(purchase.purchaseToken, purchase.skus.first()))
        }.onSuccess {
            purchase.skus.forEach { updateProductState(it, ProductState.PRODUCT_STATE_PURCHASED_AND_ACKNOWLEDGED) }
        }
    }

    fun updateProductState(sku: String, state: ProductState) {
        productStates[sku] = state
    }
}
