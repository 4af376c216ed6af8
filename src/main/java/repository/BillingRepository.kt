package repository

import com.android.billingclient.api.Purchase
import com.brarinor.data.repositories.billing.BillingDataSource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import product.BillingProduct

/**
 * The billing session the billing screens share: the store's products and purchases from
 * [dataSource], and the products the user chose to buy ([events]), whose purchase flow
 * BillingActivity launches.
 */
@Singleton
class BillingRepository @Inject constructor(val dataSource: BillingDataSource) {
    val events = MutableSharedFlow<BillingProduct>(extraBufferCapacity = 1)

    fun buy(product: BillingProduct) {
        events.tryEmit(product)
    }

    /** The products of [plan] ("pro", "ultra"), or all of them. */
    fun items(plan: String = ""): Flow<List<BillingProduct>> =
        dataSource.products.map { products -> products.filter { it.productId.startsWith(plan) } }

    /** Purchases of [plan] once processed. */
    fun purchases(plan: String): Flow<Purchase> =
        dataSource.purchaseResults.filter { purchase -> purchase.skus.any { it.startsWith(plan) } }

    fun send(request: Request) {
        when (request) {
            is ProductRequest -> dataSource.queryProducts(request.plan)
            is Refresh -> dataSource.refreshPurchases()
        }
    }

    sealed interface Request
    class ProductRequest(val plan: String) : Request
    class Refresh : Request
}
