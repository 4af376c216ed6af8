/*
 * Tracking payload: step defaults to 3 and lang to null when absent.
 */
package com.brarinor.data.model.tracking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Payload(
    @Json(name = "step") val step: Int = 3,
    @Json(name = "lang") val lang: String? = null
)
