/*
 * Settles one purchase against the billing data source when invoked with a coroutine scope. Every
 * branch ends by emitting the purchase on purchaseResults, so collectors see each purchase once
 * per invocation.
 */
package com.brarinor.data.repositories.billing

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope

internal class ProcessPurchaseListCoroutine(
    private val requiresServerCheck: () -> Boolean,
    private val source: BillingDataSource,
    private val purchase: Purchase
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The server check is asked first, so it decides even for purchases already acknowledged;
        // only without it does the acknowledged flag choose the branch.
        if (requiresServerCheck()) {
            source.acknowledgeOnServer(purchase)
            source.purchaseResults.emit(purchase)
        } else if (!purchase.isAcknowledged) {
            source.purchaseResults.emit(purchase)
        } else {
            for (sku in purchase.skus) {
                source.updateProductState(sku, BillingDataSource.ProductState.PRODUCT_STATE_PURCHASED_AND_ACKNOWLEDGED)
            }
            source.purchaseResults.emit(purchase)
        }
    }
}
