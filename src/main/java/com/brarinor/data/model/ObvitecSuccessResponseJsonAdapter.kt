/*
 * Reads and writes ObvitecSuccessResponse JSON through Moshi, and hands the single boolean to a
 * nullable Boolean adapter. fromJson records in a bit mask which keys appeared. When every field
 * was seen, it calls the primary constructor directly. Otherwise it calls the Kotlin
 * default-arguments constructor through reflection, so missing fields take their declared
 * defaults. That constructor is looked up once and then reused. toJson always writes the one key.
 */
package com.brarinor.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ObvitecSuccessResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ObvitecSuccessResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success")

  private val successAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  @Volatile
  private var cachedConstructor: Constructor<ObvitecSuccessResponse>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ObvitecSuccessResponse").append(')') }

  @OptIn(ExperimentalStdlibApi::class)
  override fun fromJson(reader: JsonReader): ObvitecSuccessResponse {
    var success: Boolean? = null
    // A set bit means the matching parameter still uses its default. Reading "success" clears bit
    // 0, which turns -1 into -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          success = successAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means success was present, even as an explicit null, so no default is needed.
    if (mask0 == -2) {
      return ObvitecSuccessResponse(
        success = success
      )
    } else {
      val localConstructor: Constructor<ObvitecSuccessResponse> = this.cachedConstructor ?:
          ObvitecSuccessResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      return localConstructor.newInstance(
          success,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ObvitecSuccessResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    successAdapter.toJson(writer, value.success)
    writer.endObject()
  }
}
