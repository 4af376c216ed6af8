/*
 * Pairs a purchase token with a product id, and the product id is exchanged under the JSON key
 * plan_id.
 */
package com.brarinor.data.model.billing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrarinorPurchase(
    @param:Json(name = "purchase_token") val purchaseToken: String,
    @param:Json(name = "plan_id") val productId: String
)
