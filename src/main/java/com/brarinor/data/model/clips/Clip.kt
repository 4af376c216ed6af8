package com.brarinor.data.model.clips

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One clip of the signed-in user, as GET v1/users/@me/clips lists it. Every property has a
 * default, so ClipJsonAdapter can leave out any key.
 */
@JsonClass(generateAdapter = true)
data class Clip(
    @Json(name = "compiled_at") val compiledAt: String? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "id") val id: String = "",
    @Json(name = "thumbnail_url") val thumbnailUrl: String? = null,
    @Json(name = "permalink") val permalink: String? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "title") val title: String? = null,
) {
    /** The list's JSON names no type and no error (see ClipJsonAdapter), so a listed clip has neither. */
    val type: String? get() = null
    val error: String? get() = null
}

/** A clip not yet compiled, such as the placeholder of a row still loading. */
fun Clip.isProcessing() = compiledAt == null
