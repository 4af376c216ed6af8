/*
 * Converts FailedPaymentState to and from JSON with separate Int, Boolean and String adapters.
 * fromJson accepts keys in any order, rejects explicit nulls and marks each key it sees in a bit
 * mask. When any key is missing, it calls the default-arguments constructor through reflection so
 * the declared defaults fill the gaps. toJson always writes all three keys.
 */
package com.brarinor.data.model.billing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FailedPaymentStateJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FailedPaymentState>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result_code", "user_canceled",
      "app")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "resultCode")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "userCanceled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "app")

  @Volatile
  private var cachedConstructor: Constructor<FailedPaymentState>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("FailedPaymentState").append(')') }

  @OptIn(ExperimentalStdlibApi::class)
  override fun fromJson(reader: JsonReader): FailedPaymentState {
    // These starting values are only placeholders. An absent key leaves its mask bit set, so the
    // constructor ignores the placeholder and uses the declared default, for example -1 rather
    // than 0 for resultCode.
    var resultCode: Int? = 0
    var userCanceled: Boolean? = false
    var app: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Unlike in the response types, a JSON null here throws, because the Kotlin properties
          // are non-null.
          resultCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resultCode",
              "result_code", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          userCanceled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userCanceled",
              "user_canceled", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          app = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("app", "app", reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This branch is reached only when all three keys set non-null values, which makes the casts
    // below succeed.
    if (mask0 == -8) {
      return FailedPaymentState(
        resultCode = resultCode as Int,
        userCanceled = userCanceled as Boolean,
        app = app as String
      )
    } else {
      // For example, {"user_canceled":true} gives a mask of -1 & ~2 = -3, so resultCode becomes -1
      // and app becomes "streaming" while userCanceled is true.
      val localConstructor: Constructor<FailedPaymentState> = this.cachedConstructor ?:
          FailedPaymentState::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      return localConstructor.newInstance(
          resultCode,
          userCanceled,
          app,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: FailedPaymentState?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result_code")
    intAdapter.toJson(writer, value.resultCode)
    writer.name("user_canceled")
    booleanAdapter.toJson(writer, value.userCanceled)
    writer.name("app")
    stringAdapter.toJson(writer, value.app)
    writer.endObject()
  }
}
