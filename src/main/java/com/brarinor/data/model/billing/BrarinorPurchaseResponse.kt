/*
 * Holds an optional subscription id, expiry and status as strings that default to null, and the id
 * uses the JSON key id.
 */
package com.brarinor.data.model.billing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrarinorPurchaseResponse(
    @param:Json(name = "id") val subscriptionId: String? = null,
    @param:Json(name = "expiresAt") val expiresAt: String? = null,
    @param:Json(name = "status") val status: String? = null
)
