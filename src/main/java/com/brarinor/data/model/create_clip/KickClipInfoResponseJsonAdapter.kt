/*
 * Reads and writes KickClipInfoResponse as JSON, handing the nested object to the KickClip adapter
 * that Moshi supplies. It builds the object directly, with no mask or reflection, because clip has
 * no default and must be present.
 */
package com.brarinor.data.model.create_clip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KickClipInfoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KickClipInfoResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("clip")

  private val kickClipAdapter: JsonAdapter<KickClip> = moshi.adapter(KickClip::class.java,
      emptySet(), "clip")

  override fun fromJson(reader: JsonReader): KickClipInfoResponse {
    var clip: KickClip? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A clip key holding JSON null throws unexpectedNull here; a missing clip key throws
        // missingProperty after the object ends.
        0 -> clip = kickClipAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clip", "clip",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KickClipInfoResponse(
        clip = clip ?: throw Util.missingProperty("clip", "clip", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: KickClipInfoResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clip")
    kickClipAdapter.toJson(writer, value.clip)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(KickClipInfoResponse)"
}
