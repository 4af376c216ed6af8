package com.brarinor.data.model.create_clip

import we.Json
import we.JsonClass

/**
 * clipUrl has no default, so a missing clip_url key gives null.
 */
@JsonClass(generateAdapter = true)
data class KickClip(
    @Json(name = "clip_url")
    val clipUrl: String?,
)
