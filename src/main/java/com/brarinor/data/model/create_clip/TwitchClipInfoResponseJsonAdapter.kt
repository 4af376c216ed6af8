/*
 * Converts TwitchClipInfoResponse to and from JSON with Moshi, mapping its url property to the
 * source_url key. Reading matches names against a prebuilt options table and records in a bit mask
 * whether source_url appeared. It then calls either the plain constructor or the default-arguments
 * constructor.
 */
package com.brarinor.data.model.create_clip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TwitchClipInfoResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TwitchClipInfoResponse>() {
  /**
   * selectName returns index 0 here for source_url and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("source_url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  @Volatile
  private var constructorRef: Constructor<TwitchClipInfoResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(TwitchClipInfoResponse)"

  override fun fromJson(reader: JsonReader): TwitchClipInfoResponse {
    reader.beginObject()
    var sourceUrl: String? = null
    // All bits set means every defaulted parameter is still missing; bit 0 belongs to url.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sourceUrl = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null counts as
          // present.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: one source_url key leaves mask0 at 0xfffffffe and takes this branch; an empty
    // object leaves -1 and goes through the default-arguments constructor.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are present, can use fast path.
      return TwitchClipInfoResponse(
          url = sourceUrl
      )
    } else {
      // At least one parameter has its default value, must use slow path.
      val localConstructor: Constructor<TwitchClipInfoResponse> = this.constructorRef ?:
          TwitchClipInfoResponse::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructor.newInstance(
          sourceUrl,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TwitchClipInfoResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("source_url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
