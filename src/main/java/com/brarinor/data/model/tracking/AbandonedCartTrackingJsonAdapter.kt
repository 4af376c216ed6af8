/*
 * Converts AbandonedCartTracking to and from a JSON object with one key, payload, and hands the
 * nested value to a Payload adapter obtained from Moshi. fromJson records in a bitmask whether the
 * key appeared. It calls the primary constructor when it did, and a cached reflective
 * default-argument constructor when it did not. toJson writes the key for every value.
 */
package com.brarinor.data.model.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated Moshi adapter for [AbandonedCartTracking]. Handles the nested
 * [Payload] (`step` / `lang`).
 */
class AbandonedCartTrackingJsonAdapter(moshi: Moshi) : JsonAdapter<AbandonedCartTracking>() {
    private val options: JsonReader.Options = JsonReader.Options.of("payload")
    private val payloadAdapter: JsonAdapter<Payload?> =
        moshi.adapter(Payload::class.java, emptySet(), "payload")

    /**
     * Cached reflective lookup; concurrent first calls may each look it up, and either result
     * serves.
     */
    @Volatile
    private var constructorRef: Constructor<AbandonedCartTracking>? = null

    override fun fromJson(reader: JsonReader): AbandonedCartTracking {
        var payload: Payload? = null
        // A cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { payload = payloadAdapter.fromJson(reader); mask0 = mask0 and 1.inv() }
            }
        }
        reader.endObject()
        // Clearing bit 0 of -1 gives -2, so this path means payload was present; an empty object
        // {} leaves -1 and takes the reflective path instead.
        if (mask0 == -2) {
            return AbandonedCartTracking(payload = payload)
        }
        // Missing properties are filled in by the default-argument constructor
        val localConstructor: Constructor<AbandonedCartTracking> = constructorRef
            ?: AbandonedCartTracking::class.java
                .getDeclaredConstructor(Payload::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
        // Kotlin's synthetic constructor treats each set mask bit as use the default, so a mask of
        // -1 gives payload its null default.
        return localConstructor.newInstance(payload, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: AbandonedCartTracking?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payload")
        payloadAdapter.toJson(writer, value_.payload)
        writer.endObject()
    }

    /**
     * Capacity 43 is exactly the length of the appended text.
     */
    override fun toString(): String =
        buildString(43) { append("GeneratedJsonAdapter(AbandonedCartTracking)") }
}
