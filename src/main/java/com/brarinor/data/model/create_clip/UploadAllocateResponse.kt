/*
 * Holds optional inputs, attributes and a destination_url string, each defaulting to null when
 * absent.
 */
package com.brarinor.data.model.create_clip

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadAllocateResponse(
    val inputs: Inputs? = null,
    val attributes: Attributes? = null,
    @Json(name = "destination_url")
    val destinationUrl: String? = null
)
