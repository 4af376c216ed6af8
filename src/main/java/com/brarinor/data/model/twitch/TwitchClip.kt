/*
 * Models one clip record, mapping the JSON's snake_case keys to camelCase properties through @Json
 * names; the paired adapter reads and writes exactly these keys.
 */
package com.brarinor.data.model.twitch

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All seventeen properties are nullable and default to null, so any subset of keys, or an empty
 * object, yields a valid instance; duration is the only fractional number.
 */
@JsonClass(generateAdapter = true)
data class TwitchClip(
    @Json(name = "id") val id: String? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "embed_url") val embedUrl: String? = null,
    @Json(name = "broadcaster_id") val broadcasterId: String? = null,
    @Json(name = "broadcaster_name") val broadcasterName: String? = null,
    @Json(name = "creator_id") val creatorId: String? = null,
    @Json(name = "creator_name") val creatorName: String? = null,
    @Json(name = "video_id") val videoId: String? = null,
    @Json(name = "game_id") val gameId: String? = null,
    @Json(name = "language") val language: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "view_count") val viewCount: Int? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "thumbnail_url") val thumbnailUrl: String? = null,
    @Json(name = "duration") val duration: Double? = null,
    @Json(name = "vod_offset") val vodOffset: Int? = null,
    @Json(name = "is_featured") val isFeatured: Boolean? = null
)
