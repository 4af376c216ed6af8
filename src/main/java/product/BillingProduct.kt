package product

import com.android.billingclient.api.SkuDetails

/** A plan's product in the store; a checkout buys the [selected] one (the monthly one until another is tapped). */
class BillingProduct(val details: SkuDetails, val selected: Boolean) {
    val productId: String get() = details.sku
    val price: String get() = details.price
}
