/*
 * Pairs a type, defaulting to video/mp4, with a required Long size.
 */
package com.brarinor.data.model.create_clip

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadAllocateConfig(
    val type: String = "video/mp4",
    val size: Long
)
