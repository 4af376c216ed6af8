/*
 * Holds one nullable clip URL read from the JSON key clip_url.
 */
package com.brarinor.data.model.create_clip

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KickClip(
    @Json(name = "clip_url")
    val clipUrl: String?,
)
