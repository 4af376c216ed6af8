/*
 * Converts Connection to and from a JSON object with keys "id", "type" and "name", all three
 * sharing one string adapter. While reading, each recognised key clears its bit in mask0 and
 * unknown keys are skipped. A key that repeats overwrites the earlier value. The mask then chooses
 * the plain constructor or a cached reflective one that fills in defaults.
 */
package com.brarinor.data.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ConnectionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Connection>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type",
      "name")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var cachedConstructor: Constructor<Connection>? = null

  override fun fromJson(reader: JsonReader): Connection {
    var id: String? = null
    var type: String? = null
    var name: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null counts as
          // present.
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          type = stringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 1, 2 and 4 are all cleared; for {"id":"a"} the mask is 0xfffffffe, so
    // type and name take their defaults through the reflective call.
    return if (mask0 == 0xfffffff8.toInt()) {
      @Suppress("UNCHECKED_CAST")
      Connection(
        id = id,
        type = type,
        name = name
      )
    } else {
      // No lock guards the cache; two threads may both see null and look the constructor up, which
      // only repeats the lookup.
      val localConstructor: Constructor<Connection> = this.cachedConstructor ?:
          Connection::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, kotlin.jvm.internal.DefaultConstructorMarker::class.java).also { this.cachedConstructor = it }
      localConstructor.newInstance(
          id,
          type,
          name,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: Connection?) {
    if (`value` == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, `value`.id)
    writer.name("type")
    stringAdapter.toJson(writer, `value`.type)
    writer.name("name")
    stringAdapter.toJson(writer, `value`.name)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Connection").append(')')
  }
}
