/*
 * Converts ObvitecPrime to and from a JSON object with the keys subscriptionId, expires_at, status
 * and is_prime. fromJson accepts the keys in any order and records in a bitmask which ones
 * appeared. If all four appeared, it calls the constructor directly. Otherwise it goes through the
 * data class's default-argument constructor, which is found once by reflection and then cached.
 * toJson always writes all four keys.
 */
package com.obvitec.live.data.model.billing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ObvitecPrimeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ObvitecPrime>() {
  /**
   * The order of these keys sets the indices that selectName returns: 0 is subscriptionId, 1 is
   * expires_at, 2 is status and 3 is is_prime.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subscriptionId",
      "expires_at", "status", "is_prime")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "subscriptionId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isPrime")

  @Volatile
  private var constructorRef: Constructor<ObvitecPrime>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ObvitecPrime").append(')') }

  override fun fromJson(reader: JsonReader): ObvitecPrime {
    var subscriptionId: String? = null
    var expiresAt: String? = null
    var status: String? = null
    var isPrime: Boolean? = false
    // A set bit i means field i has not been seen yet. Starting at -1 sets every bit, and each
    // matched key clears its own bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means an unknown key, so its name and value are skipped and parsing
      // continues.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          subscriptionId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          expiresAt = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          status = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // An explicit JSON null for is_prime throws instead of falling back to the default.
          isPrime = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isPrime", "is_prime", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Only all four keys together clear the low four bits. For example, input holding only status
    // gives mask0 = 0xfffffffb, so bits 0, 1 and 3 remain set and the defaults path runs.
    if (mask0 == 0xfffffff0.toInt()) {
      return ObvitecPrime(
        subscriptionId = subscriptionId,
        expiresAt = expiresAt,
        status = status,
        isPrime = isPrime as Boolean
      )
    }
    val localConstructor: Constructor<ObvitecPrime>? = this.constructorRef
    return if (localConstructor == null) {
      // The default-argument constructor takes the four fields, then the mask whose set bits
      // select defaults, then a marker argument passed as null.
      val constructor = ObvitecPrime::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
      constructor.newInstance(
          subscriptionId,
          expiresAt,
          status,
          isPrime,
          mask0,
          null
      )
    } else {
      // Later calls reuse the cached constructor and skip the reflective lookup.
      localConstructor.newInstance(
          subscriptionId,
          expiresAt,
          status,
          isPrime,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ObvitecPrime?) {
    // Null is refused here, so callers that need nullable values wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscriptionId")
    stringAdapter.toJson(writer, value_.subscriptionId)
    writer.name("expires_at")
    stringAdapter.toJson(writer, value_.expiresAt)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("is_prime")
    booleanAdapter.toJson(writer, value_.isPrime)
    writer.endObject()
  }
}
