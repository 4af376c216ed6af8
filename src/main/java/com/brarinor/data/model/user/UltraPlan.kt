package com.brarinor.data.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The plan of a subscription; every key may be absent. */
@JsonClass(generateAdapter = true)
data class UltraPlan(
    @Json(name = "tag") val planTag: String? = null,
    @Json(name = "price") val planPrice: Int? = null,
    @Json(name = "currency") val planCurrency: String? = null,
    @Json(name = "period") val planPeriod: String? = null,
    @Json(name = "frequency") val planFrequency: Int? = null,
)
