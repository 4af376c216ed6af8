/*
 * Converts Payload to and from a JSON object with keys step and lang. fromJson records which keys
 * it read by clearing bits in mask0: bit 0 for step, bit 1 for lang. With both present it calls
 * the constructor directly. Otherwise a cached reflective default-argument constructor fills the
 * absent ones from the data class defaults. toJson writes both keys for every value.
 */
package com.brarinor.data.model.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated Moshi adapter for [Payload]. Names and types match the
 * `@Json(name = ...)` annotations on the data class so the wire keys are
 * unchanged.
 */
class PayloadJsonAdapter(moshi: Moshi) : JsonAdapter<Payload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("step", "lang")
    private val stepAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.java, emptySet(), "step")
    private val langAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "lang")

    @Volatile
    private var constructorRef: Constructor<Payload>? = null

    override fun fromJson(reader: JsonReader): Payload {
        // Placeholder only: if step is absent, its mask bit stays set and the constructor
        // substitutes the default 3, ignoring this 0.
        var step: Int? = 0
        reader.beginObject()
        var lang: String? = null
        // A cleared bit marks a property that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    // A JSON null for step throws instead of being stored, so step is non-null
                    // whenever bit 0 is cleared, which is what lets step!! below succeed.
                    step = stepAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> { lang = langAdapter.fromJson(reader); mask0 = mask0 and 2.inv() }
            }
        }
        reader.endObject()
        // -4 is the inverse of 3, meaning both bits are cleared. Example: {"lang":"en"} leaves -1
        // with bit 1 cleared, which is -3, so it takes the reflective path and step becomes 3.
        if (mask0 == -4) {
            return Payload(
                step = step!!,
                lang = lang
            )
        }
        // Missing properties are filled in by the default-argument constructor
        val localConstructor: Constructor<Payload> = constructorRef
            ?: Payload::class.java
                .getDeclaredConstructor(Int::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
        return localConstructor.newInstance(step, lang, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: Payload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("step")
        stepAdapter.toJson(writer, value_.step)
        writer.name("lang")
        langAdapter.toJson(writer, value_.lang)
        writer.endObject()
    }

    /**
     * Capacity 29 matches the length of the appended text.
     */
    override fun toString(): String =
        buildString(29) { append("GeneratedJsonAdapter(Payload)") }
}
