/*
 * Maps FacebookAccessTokenResponse to and from a JSON object whose one key, "token", fills the
 * accessToken property. fromJson skips any other key and records in mask0 whether "token"
 * appeared. toJson always writes the key from accessToken.
 */
package com.brarinor.data.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class FacebookAccessTokenResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FacebookAccessTokenResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accessToken")

  @Volatile
  private var cachedConstructor: Constructor<FacebookAccessTokenResponse>? = null

  override fun fromJson(reader: JsonReader): FacebookAccessTokenResponse {
    var accessToken: String? = null
    // Bit 1 stays set until "token" is read; the reflective constructor treats a set bit as a
    // request for the default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          accessToken = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading "token" gives 0xfffffffe and takes the direct constructor; {"other":1} keeps -1 and
    // goes the reflective way.
    return if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      FacebookAccessTokenResponse(
        accessToken = accessToken
      )
    } else {
      val localConstructor: Constructor<FacebookAccessTokenResponse> =
          this.cachedConstructor ?:
          FacebookAccessTokenResponse::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, kotlin.jvm.internal.DefaultConstructorMarker::class.java).also {
          this.cachedConstructor = it }
      localConstructor.newInstance(
          accessToken,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: FacebookAccessTokenResponse?) {
    // A null value is rejected here rather than written as JSON null.
    if (`value` == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, `value`.accessToken)
    writer.endObject()
  }

  /**
   * Capacity 49 is the exact length: 21 for "GeneratedJsonAdapter(", 27 for the type name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("FacebookAccessTokenResponse").append(')')
  }
}
