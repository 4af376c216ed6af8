/*
 * Holds one subscription with every property nullable and null by default. @Json maps the JSON
 * keys to these names, and @JsonClass asks Moshi to generate the adapter for this class.
 */
package com.brarinor.data.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UltraSubscription(
    @Json(name = "id") val coreUserId: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "expires_at") val expiresAt: String? = null,
    @Json(name = "trial_ends_at") val trialEndsAt: String? = null,
    @Json(name = "is_active") val isActive: Boolean? = null,
    @Json(name = "is_canceled") val isCanceled: Boolean? = null,
    @Json(name = "is_gifted") val isGifted: Boolean? = null,
    @Json(name = "plan") val plan: UltraPlan? = null,
)
