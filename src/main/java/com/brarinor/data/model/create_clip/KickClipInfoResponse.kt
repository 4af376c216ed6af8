/*
 * Wraps one required KickClip read from the JSON key clip.
 */
package com.brarinor.data.model.create_clip

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KickClipInfoResponse(
    val clip: KickClip
)
