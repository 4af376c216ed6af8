/*
 * Reads and writes KickClip as JSON, mapping its one field to clip_url and skipping every other
 * key.
 */
package com.brarinor.data.model.create_clip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KickClipJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KickClip>() {
  private val options: JsonReader.Options = JsonReader.Options.of("clip_url")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "clipUrl")

  override fun fromJson(reader: JsonReader): KickClip {
    var clipUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If clip_url repeats, the last value wins; JSON null or an absent key both leave clipUrl
        // null, with no error.
        0 -> clipUrl = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Called directly because clipUrl has no default; an unread key passes the null set above.
    return KickClip(
        clipUrl = clipUrl
    )
  }

  override fun toJson(writer: JsonWriter, value: KickClip?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clip_url")
    stringAdapter.toJson(writer, value.clipUrl)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(KickClip)"
}
