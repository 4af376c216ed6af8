/*
 * Maps TwitchClip to and from a flat JSON object with seventeen snake_case keys. Four shared value
 * adapters, one each for String, Int, Double and Boolean, read and write every field, so the
 * thirteen string properties all go through the same adapter. fromJson matches each key to its
 * options index, stores the value and clears the bit with that index in mask0. When all seventeen
 * keys appeared it calls the constructor directly; otherwise it passes the mask to a cached
 * reflective default-argument constructor. toJson writes all seventeen keys in a fixed order.
 */
package com.brarinor.data.model.twitch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [TwitchClip]. Field names here match the
 * `@Json(name = ...)` annotations on the data class so the wire keys
 * are unchanged.
 */
class TwitchClipJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TwitchClip>() {

    /**
     * Each name's position is both its when branch in fromJson and its mask bit, 1 shl index;
     * inserting or reordering names means renumbering the branches and masks to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "url",
        "embed_url",
        "broadcaster_id",
        "broadcaster_name",
        "creator_id",
        "creator_name",
        "video_id",
        "game_id",
        "language",
        "title",
        "view_count",
        "created_at",
        "thumbnail_url",
        "duration",
        "vod_offset",
        "is_featured"
    )

    /**
     * Although it is created with the name id, this adapter reads and writes all thirteen String
     * properties.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Boxed Integer to match the nullable properties; this one adapter serves both viewCount and
     * vodOffset.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "viewCount")
    /**
     * As with intAdapter, the boxed type matches the nullable property, and no branch below
     * rejects a JSON null the way PayloadJsonAdapter does for step.
     */
    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "duration")
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFeatured")

    /**
     * Filled on the first use of the reflective path and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<TwitchClip>? = null

    override fun fromJson(reader: JsonReader): TwitchClip {
        reader.beginObject()
        // A cleared bit marks a property that was present in the JSON
        var mask0 = -1
        var id: String? = null
        var url: String? = null
        var embedUrl: String? = null
        var broadcasterId: String? = null
        var broadcasterName: String? = null
        var creatorId: String? = null
        var creatorName: String? = null
        var videoId: String? = null
        var gameId: String? = null
        var language: String? = null
        var title: String? = null
        var viewCount: Int? = null
        var createdAt: String? = null
        var thumbnailUrl: String? = null
        var duration: Double? = null
        var vodOffset: Int? = null
        var isFeatured: Boolean? = null

        // Keys may arrive in any order; a repeated key overwrites the earlier value and leaves its
        // bit cleared.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> { id = stringAdapter.fromJson(reader); mask0 = mask0 and 1.inv() }
                1 -> { url = stringAdapter.fromJson(reader); mask0 = mask0 and 2.inv() }
                2 -> { embedUrl = stringAdapter.fromJson(reader); mask0 = mask0 and 4.inv() }
                3 -> { broadcasterId = stringAdapter.fromJson(reader); mask0 = mask0 and 8.inv() }
                4 -> { broadcasterName = stringAdapter.fromJson(reader); mask0 = mask0 and 0x10.inv() }
                5 -> { creatorId = stringAdapter.fromJson(reader); mask0 = mask0 and 0x20.inv() }
                6 -> { creatorName = stringAdapter.fromJson(reader); mask0 = mask0 and 0x40.inv() }
                7 -> { videoId = stringAdapter.fromJson(reader); mask0 = mask0 and 0x80.inv() }
                8 -> { gameId = stringAdapter.fromJson(reader); mask0 = mask0 and 0x100.inv() }
                9 -> { language = stringAdapter.fromJson(reader); mask0 = mask0 and 0x200.inv() }
                10 -> { title = stringAdapter.fromJson(reader); mask0 = mask0 and 0x400.inv() }
                11 -> { viewCount = intAdapter.fromJson(reader); mask0 = mask0 and 0x800.inv() }
                12 -> { createdAt = stringAdapter.fromJson(reader); mask0 = mask0 and 0x1000.inv() }
                13 -> { thumbnailUrl = stringAdapter.fromJson(reader); mask0 = mask0 and 0x2000.inv() }
                // Example: duration is index 14, so it clears 0x4000, which is 1 shl 14.
                14 -> { duration = doubleAdapter.fromJson(reader); mask0 = mask0 and 0x4000.inv() }
                15 -> { vodOffset = intAdapter.fromJson(reader); mask0 = mask0 and 0x8000.inv() }
                // Index 16 is the last and highest bit, 0x10000.
                16 -> { isFeatured = booleanAdapter.fromJson(reader); mask0 = mask0 and 0x10000.inv() }
            }
        }
        reader.endObject()
        // 0x1FFFF covers bits 0 to 16, and -1 with those bits cleared is -131072, so this holds
        // only when all seventeen keys were read.
        if (mask0 == -131072) {
            // Every default in TwitchClip is null, so a missing key ends up null on either path;
            // the check only decides whether reflection is used.
            return TwitchClip(
                id = id,
                url = url,
                embedUrl = embedUrl,
                broadcasterId = broadcasterId,
                broadcasterName = broadcasterName,
                creatorId = creatorId,
                creatorName = creatorName,
                videoId = videoId,
                gameId = gameId,
                language = language,
                title = title,
                viewCount = viewCount,
                createdAt = createdAt,
                thumbnailUrl = thumbnailUrl,
                duration = duration,
                vodOffset = vodOffset,
                isFeatured = isFeatured
            )
        }
        // Missing properties are filled in by the default-argument constructor
        val localConstructor: Constructor<TwitchClip> = constructorRef
            ?: TwitchClip::class.java
                .getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                    String::class.java, String::class.java, Double::class.javaObjectType, Int::class.javaObjectType,
                    Boolean::class.javaObjectType, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { constructorRef = it }
        // Arguments follow declaration order and end with the mask and a null marker;
        // getDeclaredConstructor above must list the same types, or the lookup throws
        // NoSuchMethodException on the first object missing a key.
        return localConstructor.newInstance(
            id, url, embedUrl, broadcasterId, broadcasterName, creatorId, creatorName, videoId, gameId,
            language, title, viewCount, createdAt, thumbnailUrl, duration, vodOffset, isFeatured, mask0, null
        )
    }

    /**
     * Names every one of the seventeen keys for each clip, in the same order as options, whether
     * or not the property is null.
     */
    override fun toJson(writer: JsonWriter, value_: TwitchClip?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); stringAdapter.toJson(writer, value_.id)
        writer.name("url"); stringAdapter.toJson(writer, value_.url)
        writer.name("embed_url"); stringAdapter.toJson(writer, value_.embedUrl)
        writer.name("broadcaster_id"); stringAdapter.toJson(writer, value_.broadcasterId)
        writer.name("broadcaster_name"); stringAdapter.toJson(writer, value_.broadcasterName)
        writer.name("creator_id"); stringAdapter.toJson(writer, value_.creatorId)
        writer.name("creator_name"); stringAdapter.toJson(writer, value_.creatorName)
        writer.name("video_id"); stringAdapter.toJson(writer, value_.videoId)
        writer.name("game_id"); stringAdapter.toJson(writer, value_.gameId)
        writer.name("language"); stringAdapter.toJson(writer, value_.language)
        writer.name("title"); stringAdapter.toJson(writer, value_.title)
        writer.name("view_count"); intAdapter.toJson(writer, value_.viewCount)
        writer.name("created_at"); stringAdapter.toJson(writer, value_.createdAt)
        writer.name("thumbnail_url"); stringAdapter.toJson(writer, value_.thumbnailUrl)
        writer.name("duration"); doubleAdapter.toJson(writer, value_.duration)
        writer.name("vod_offset"); intAdapter.toJson(writer, value_.vodOffset)
        writer.name("is_featured"); booleanAdapter.toJson(writer, value_.isFeatured)
        writer.endObject()
    }

    /**
     * Capacity 32 is the length of the appended text.
     */
    override fun toString(): String =
        buildString(32) { append("GeneratedJsonAdapter(TwitchClip)") }
}
