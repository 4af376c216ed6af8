package com.brarinor.data.model.clips

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Without an "ids" entry in JSON, ids falls back to null.
 */
@JsonClass(generateAdapter = true)
class DeleteRequest(
    // ids of the clips to be deleted
    @Json(name = "ids")
    val ids: List<String>? = null
)
