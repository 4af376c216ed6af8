/*
 * Maps Attributes to and from a JSON object keyed by "action". fromJson scans the keys and tracks
 * in a bitmask whether action appeared. It builds the result through the plain constructor, or
 * through a defaults constructor found by reflection and kept in constructorRef. toJson writes the
 * single key back.
 */
package com.brarinor.data.model.create_clip

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Attributes>() {

    private val options: JsonReader.Options = JsonReader.Options.of("action")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
            "action")

    @Volatile
    private var constructorRef: Constructor<Attributes>? = null

    override fun fromJson(reader: JsonReader): Attributes {
        var action: String? = null
        // All bits are set at first. Bit 0 is cleared when action is read, giving -2 whether its
        // JSON value is a string or null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    action = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown keys are consumed as name plus value. A later duplicate of action
                    // overwrites an earlier one.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -2) {
            Attributes(
                action = action
            )
        } else {
            // Reached only when action was absent, leaving the mask at -1. The defaults
            // constructor is resolved once, cached, and given the mask and a null marker.
            val localConstructor: Constructor<Attributes> = this.constructorRef ?:
                Attributes::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                action,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Attributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.endObject()
    }

    /**
     * Capacity 32 equals the length of the label built below.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Attributes").append(')') }
}
