/*
 * Wraps an optional tracking Payload under the single JSON key payload.
 */
package com.brarinor.data.model.tracking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AbandonedCartTracking(
    @Json(name = "payload") val payload: Payload? = null
)
