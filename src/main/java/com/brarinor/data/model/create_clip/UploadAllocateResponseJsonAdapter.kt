/*
 * Converts UploadAllocateResponse to and from JSON with Moshi. It delegates the Inputs and
 * Attributes objects to adapters Moshi supplies and maps destinationUrl to destination_url.
 * Reading clears one mask bit per known key and skips unknown keys along with their values. It
 * then either calls the constructor directly or goes through the cached default-arguments
 * constructor. Writing emits all three keys in a fixed order.
 */
package com.brarinor.data.model.create_clip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UploadAllocateResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UploadAllocateResponse>() {
  /**
   * selectName returns 0, 1 or 2 for these names in this order, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("inputs", "attributes",
      "destination_url")

  private val nullableInputsAdapter: JsonAdapter<Inputs?> = moshi.adapter(Inputs::class.java,
      emptySet(), "inputs")

  private val nullableAttributesAdapter: JsonAdapter<Attributes?> =
      moshi.adapter(Attributes::class.java, emptySet(), "attributes")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "destinationUrl")

  /**
   * Caches the default-arguments constructor after its first lookup; the field is volatile so
   * other threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<UploadAllocateResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(UploadAllocateResponse)"

  override fun fromJson(reader: JsonReader): UploadAllocateResponse {
    reader.beginObject()
    var inputs: Inputs? = null
    var attributes: Attributes? = null
    var destinationUrl: String? = null
    // Bits 0, 1 and 2 stand for inputs, attributes and destinationUrl; a set bit means the key was
    // absent.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          inputs = nullableInputsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          attributes = nullableAttributesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          destinationUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the three low bits cleared, so only a JSON object with all three keys
    // takes this path. Example: only inputs gives 0xfffffffe and the slow path, which fills in the
    // other two defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are present, can use fast path.
      return UploadAllocateResponse(
          inputs = inputs,
          attributes = attributes,
          destinationUrl = destinationUrl
      )
    } else {
      // At least one parameter has its default value, must use slow path.
      val localConstructor: Constructor<UploadAllocateResponse> = this.constructorRef ?:
          UploadAllocateResponse::class.java.getDeclaredConstructor(Inputs::class.java,
          Attributes::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          inputs,
          attributes,
          destinationUrl,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: UploadAllocateResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written even for null values; whether a null then appears depends on the writer's
    // serializeNulls setting.
    writer.name("inputs")
    nullableInputsAdapter.toJson(writer, value.inputs)
    writer.name("attributes")
    nullableAttributesAdapter.toJson(writer, value.attributes)
    writer.name("destination_url")
    nullableStringAdapter.toJson(writer, value.destinationUrl)
    writer.endObject()
  }
}
