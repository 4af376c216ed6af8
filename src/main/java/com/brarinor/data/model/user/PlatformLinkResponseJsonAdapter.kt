/*
 * Reads and writes PlatformLinkResponse as a JSON object with a single "redirect_url" key. Parsing
 * tracks the key's presence in mask0 and builds the object directly when the key was seen.
 * Otherwise it uses a cached reflective constructor that applies the default. Serialising writes
 * the key unconditionally.
 */
package com.brarinor.data.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PlatformLinkResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlatformLinkResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("redirect_url")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "redirectUrl")

  @Volatile
  private var cachedConstructor: Constructor<PlatformLinkResponse>? = null

  override fun fromJson(reader: JsonReader): PlatformLinkResponse {
    var redirectUrl: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          redirectUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        -1 -> {
          // Unrecognised names and their values, including nested objects, are consumed so the
          // loop stays aligned with the stream.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"redirect_url":null} still clears bit 1, so the object is constructed directly with null.
    return if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      PlatformLinkResponse(
        redirectUrl = redirectUrl
      )
    } else {
      val localConstructor: Constructor<PlatformLinkResponse> =
          this.cachedConstructor ?:
          PlatformLinkResponse::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, kotlin.jvm.internal.DefaultConstructorMarker::class.java).also {
          this.cachedConstructor = it }
      localConstructor.newInstance(
          redirectUrl,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: PlatformLinkResponse?) {
    if (`value` == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("redirect_url")
    // With the writer's serializeNulls off, Moshi drops this name when the value is null.
    stringAdapter.toJson(writer, `value`.redirectUrl)
    writer.endObject()
  }

  /**
   * 42 is 21 + 20 + 1, the exact output length.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PlatformLinkResponse").append(')')
  }
}
