/*
 * Holds a clip's source URL from JSON key source_url, or null.
 */
package com.brarinor.data.model.create_clip

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TwitchClipInfoResponse(
    @Json(name = "source_url")
    val url: String? = null
)
