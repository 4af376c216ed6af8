/*
 * Reads and writes Inputs as JSON with Moshi, using one String adapter for all seven keys.
 * fromJson clears bit i of mask0 when the key at index i of options is read. If all seven were
 * read, it calls the constructor directly; otherwise it passes the mask to the defaults
 * constructor, found by reflection and cached in constructorCache. Since every default is null,
 * both paths give the same field values. toJson writes the keys in options order.
 */
package com.brarinor.data.model.create_clip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InputsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Inputs>() {
  /**
   * Names must match the incoming keys exactly, capitals included, and their order fixes the case
   * numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("acl", "key", "X-Amz-Credential",
      "X-Amz-Algorithm", "X-Amz-Date", "Policy", "X-Amz-Signature")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "acl")

  /**
   * Volatile so a constructor found on one thread is seen by others; a race only repeats the
   * reflective lookup.
   */
  @Volatile
  private var constructorCache: Constructor<Inputs>? = null

  override fun fromJson(reader: JsonReader): Inputs {
    var acl: String? = null
    var key: String? = null
    var amzCred: String? = null
    var amzAlg: String? = null
    var amzDate: String? = null
    var policy: String? = null
    var amzSignature: String? = null
    // Example: reading only acl and key leaves 0xfffffffc, which is not 0xffffff80, so the
    // reflective path runs.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          acl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          key = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          amzCred = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          amzAlg = stringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          amzDate = stringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          policy = stringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          amzSignature = stringAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 has only bits 0 to 6 clear, so this holds only when all seven keys were present,
    // even if some held JSON null.
    if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Inputs(
          acl = acl,
          key = key,
          amzCred = amzCred,
          amzAlg = amzAlg,
          amzDate = amzDate,
          policy = policy,
          amzSignature = amzSignature)
    }
    // Reflectively invoke the synthetic defaults constructor (lazily cached)
    val localConstructor: Constructor<Inputs> = this.constructorCache ?:
        Inputs::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorCache = it }
    // Passes the seven strings, then mask0 so unread parameters take their null default, then null
    // for the marker slot.
    return localConstructor.newInstance(
        acl,
        key,
        amzCred,
        amzAlg,
        amzDate,
        policy,
        amzSignature,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Inputs?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("acl")
    stringAdapter.toJson(writer, value.acl)
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("X-Amz-Credential")
    stringAdapter.toJson(writer, value.amzCred)
    writer.name("X-Amz-Algorithm")
    stringAdapter.toJson(writer, value.amzAlg)
    writer.name("X-Amz-Date")
    stringAdapter.toJson(writer, value.amzDate)
    writer.name("Policy")
    stringAdapter.toJson(writer, value.policy)
    writer.name("X-Amz-Signature")
    stringAdapter.toJson(writer, value.amzSignature)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Inputs)"
}
