/*
 * Subscription record read from JSON. Every field is optional: the three strings default to null
 * and is_prime defaults to false.
 */
package com.obvitec.live.data.model.billing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ObvitecPrime(
    @Json(name = "subscriptionId")
    val subscriptionId: String? = null,
    @Json(name = "expires_at")
    val expiresAt: String? = null,
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "is_prime")
    val isPrime: Boolean = false,
)
