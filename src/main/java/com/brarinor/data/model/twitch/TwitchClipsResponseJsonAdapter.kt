/*
 * Reads and writes a JSON object whose only recognised key, "data", holds a list of clips,
 * converting it to and from TwitchClipsResponse. fromJson clears a bit in a mask when it sees the
 * key. It then picks either the plain constructor or a reflective one that applies the class's
 * defaults. toJson always writes the "data" key.
 */
package com.brarinor.data.model.twitch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class TwitchClipsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TwitchClipsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<List<TwitchClip>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TwitchClip::class.java),
      emptySet(), "data")

  @Volatile
  private var cachedConstructor: Constructor<TwitchClipsResponse>? = null

  override fun fromJson(reader: JsonReader): TwitchClipsResponse {
    var data: List<TwitchClip>? = null
    // Starts with every bit set; a bit that is still set means the matching constructor parameter
    // was absent and should take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = dataAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When "data" was read, the mask is 0xfffffffe and the plain constructor runs; for {} the bit
    // stays set, so the defaulting constructor receives mask -1.
    return if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      TwitchClipsResponse(
        data = data
      )
    } else {
      val localConstructor: Constructor<TwitchClipsResponse> = this.cachedConstructor
          ?: TwitchClipsResponse::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, kotlin.jvm.internal.DefaultConstructorMarker::class.java).also {
          this.cachedConstructor = it }
      localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: TwitchClipsResponse?) {
    if (`value` == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, `value`.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TwitchClipsResponse").append(')')
  }
}
