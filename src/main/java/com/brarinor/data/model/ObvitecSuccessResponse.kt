/*
 * Holds an optional success flag that is read from and written to JSON.
 */
package com.brarinor.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ObvitecSuccessResponse(
    @Json(name = "success") val success: Boolean? = null,
)
