/*
 * Holds one nullable string read from the JSON key clip_id, null when missing.
 */
package com.brarinor.data.model.create_clip

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClipCompileResponse(
    // created clip id
    @Json(name = "clip_id")
    val clipId: String? = null
)
