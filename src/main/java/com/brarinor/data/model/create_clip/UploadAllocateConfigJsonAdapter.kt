/*
 * Converts UploadAllocateConfig to and from JSON with Moshi under the keys type and size. Reading
 * walks the object once and rejects a JSON null for either key. mask0 records only whether type
 * appeared, since size has no default. After the object closes, a missing size throws in both
 * construction paths, and the presence of type chooses between the plain constructor and the
 * cached default-arguments one.
 */
package com.brarinor.data.model.create_clip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UploadAllocateConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UploadAllocateConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "size")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "size")

  @Volatile
  private var constructorRef: Constructor<UploadAllocateConfig>? = null

  override fun toString(): String = "GeneratedJsonAdapter(UploadAllocateConfig)"

  override fun fromJson(reader: JsonReader): UploadAllocateConfig {
    reader.beginObject()
    var type: String? = null
    var size: Long? = null
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for type throws here instead of falling back to video/mp4.
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // Size leaves the mask untouched: with no default, it must come from the JSON.
          size = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"size":5} leaves mask0 at -1, so the slow path supplies video/mp4. With type
    // present, mask0 is 0xfffffffe and type is then known to be non-null.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are present, can use fast path.
      return UploadAllocateConfig(
          type = type as String,
          size = size ?: throw Util.missingProperty("size", "size", reader)
      )
    } else {
      // At least one parameter has its default value, must use slow path.
      val localConstructor: Constructor<UploadAllocateConfig> = this.constructorRef ?:
          UploadAllocateConfig::class.java.getDeclaredConstructor(String::class.java,
          Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A missing size throws here as well, before the reflective call; mask0 tells the
      // constructor whether type still needs its default.
      return localConstructor.newInstance(
          type,
          size ?: throw Util.missingProperty("size", "size", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: UploadAllocateConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("size")
    longAdapter.toJson(writer, value.size)
    writer.endObject()
  }
}
