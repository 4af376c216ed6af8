/*
 * Converts BrarinorPurchaseResponse to and from JSON, using one nullable String adapter for all
 * three fields. fromJson records each recognized key in a bit mask and skips unknown keys. After
 * the closing brace, it picks either the primary constructor or a cached reflective call to the
 * default-arguments constructor. toJson writes id, expiresAt and status in that order.
 */
package com.brarinor.data.model.billing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BrarinorPurchaseResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BrarinorPurchaseResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "expiresAt", "status")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "subscriptionId")

  /**
   * Marked volatile so that a constructor found by one thread is visible to the others. A race
   * between threads only repeats the lookup.
   */
  @Volatile
  private var cachedConstructor: Constructor<BrarinorPurchaseResponse>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("BrarinorPurchaseResponse").append(')') }

  @OptIn(ExperimentalStdlibApi::class)
  override fun fromJson(reader: JsonReader): BrarinorPurchaseResponse {
    var subscriptionId: String? = null
    var expiresAt: String? = null
    var status: String? = null
    // Bit 0 stands for id, bit 1 for expiresAt and bit 2 for status. A set bit tells the
    // default-arguments constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          subscriptionId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          expiresAt = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          status = stringAdapter.fromJson(reader)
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
    // -8 is -1 with its low three bits cleared, so it means all keys were present. For example,
    // only id and status gives -1 & ~1 & ~4 = -6, which takes the reflective path.
    if (mask0 == -8) {
      return BrarinorPurchaseResponse(
        subscriptionId = subscriptionId,
        expiresAt = expiresAt,
        status = status
      )
    } else {
      val localConstructor: Constructor<BrarinorPurchaseResponse> = this.cachedConstructor ?:
          BrarinorPurchaseResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      return localConstructor.newInstance(
          subscriptionId,
          expiresAt,
          status,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: BrarinorPurchaseResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.subscriptionId)
    writer.name("expiresAt")
    stringAdapter.toJson(writer, value.expiresAt)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
