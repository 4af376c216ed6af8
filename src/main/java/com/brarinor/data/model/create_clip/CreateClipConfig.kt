/*
 * Holds a clip request for Moshi, with start and end under the JSON keys s and e. Every field has
 * a default and may be null except bounds, so the adapter requires bounds in the input.
 */
package com.brarinor.data.model.create_clip

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateClipConfig(
    // Clip start
    @Json(name = "s") val start: Float? = 0f,

    // Clip end
    @Json(name = "e") val end: Float? = 0f,

    val bounds: Array<Float>,

    val url: String? = "",

    val blur: Boolean? = false,

    val outro: Boolean? = true,

    val watermark: Boolean? = false,

    // Video title
    val title: String? = "",
    val aspect: String? = "",

    // Video fps
    val fps: Int? = 0,
    val quality: String? = "",

    val layers: Array<ClipLayer>? = null,

    val published: Boolean? = false,
)
