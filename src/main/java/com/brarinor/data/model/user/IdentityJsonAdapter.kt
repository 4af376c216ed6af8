/*
 * Converts Identity to and from JSON, using the five keys listed in options and one value adapter
 * per property type; the two long fields share longAdapter. fromJson walks the object once,
 * storing each recognised value, clearing that field's bit in mask0 and skipping names it does not
 * know. After the object closes, the mask shows whether every field was seen, which allows the
 * direct constructor, or whether the reflective defaulting constructor must fill the gaps. toJson
 * writes all five keys in declaration order.
 */
package com.brarinor.data.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class IdentityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Identity>() {
  /**
   * The order of these names fixes the index that selectName returns, and both the when branches
   * and the mask bits rely on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "identity_id", "ultra",
      "username", "active_ultra_subscription")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "ultra")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "username")

  private val ultraSubscriptionAdapter: JsonAdapter<UltraSubscription?> =
      moshi.adapter(UltraSubscription::class.java, emptySet(), "activeUltraSubscription")

  @Volatile
  private var cachedConstructor: Constructor<Identity>? = null

  override fun fromJson(reader: JsonReader): Identity {
    var id: Long? = null
    var identityId: Long? = null
    var ultra: Boolean? = null
    var username: String? = null
    var activeUltraSubscription: UltraSubscription? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          identityId = longAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          ultra = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          username = stringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          activeUltraSubscription = ultraSubscriptionAdapter.fromJson(reader)
          mask0 = mask0 and (0x10.inv())
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has the low five bits cleared; {"ultra":true,"username":"x"} clears only bits 4
    // and 8, giving 0xfffffff3, so id, identityId and activeUltraSubscription take their defaults.
    return if (mask0 == 0xffffffe0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      Identity(
        id = id,
        identityId = identityId,
        ultra = ultra,
        username = username,
        activeUltraSubscription = activeUltraSubscription
      )
    } else {
      // The parameter types must match the declared constructor exactly, with the int mask and
      // marker appended, or getDeclaredConstructor throws NoSuchMethodException.
      val localConstructor: Constructor<Identity> = this.cachedConstructor ?:
          Identity::class.java.getDeclaredConstructor(Long::class.javaObjectType, Long::class.javaObjectType,
          Boolean::class.javaObjectType, String::class.java,
          UltraSubscription::class.java, Int::class.javaPrimitiveType,
          kotlin.jvm.internal.DefaultConstructorMarker::class.java).also { this.cachedConstructor =
          it }
      localConstructor.newInstance(
          id,
          identityId,
          ultra,
          username,
          activeUltraSubscription,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: Identity?) {
    if (`value` == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, `value`.id)
    writer.name("identity_id")
    longAdapter.toJson(writer, `value`.identityId)
    writer.name("ultra")
    booleanAdapter.toJson(writer, `value`.ultra)
    writer.name("username")
    stringAdapter.toJson(writer, `value`.username)
    writer.name("active_ultra_subscription")
    ultraSubscriptionAdapter.toJson(writer, `value`.activeUltraSubscription)
    writer.endObject()
  }

  /**
   * Capacity 30 equals the 21 + 8 + 1 characters of the resulting text.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Identity").append(')')
  }
}
