/*
 * Holds the list of clips read from the JSON key data.
 */
package com.brarinor.data.model.twitch

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TwitchClipsResponse(
    val data: List<TwitchClip>? = null
)
