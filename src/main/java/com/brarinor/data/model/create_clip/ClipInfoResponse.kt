/*
 * Six nullable string properties describing a clip, each read from its own snake_case JSON key and
 * defaulting to null. The *_at values stay as unparsed strings.
 */
package com.brarinor.data.model.create_clip

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClipInfoResponse(
    // id of the clip
    @Json(name = "id")
    val id: String? = null,

    @Json(name = "url")
    val url: String? = null,

    @Json(name = "status")
    val status: String? = null,

    @Json(name = "imported_at")
    val importedAt: String? = null,

    @Json(name = "failed_at")
    val failedAt: String? = null,

    @Json(name = "created_at")
    val createdAt: String? = null
)
