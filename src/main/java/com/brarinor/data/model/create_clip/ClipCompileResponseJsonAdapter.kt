/*
 * Reads and writes ClipCompileResponse as a JSON object whose clip_id key maps to the clipId
 * property. Parsing walks the object once and marks clip_id's presence in a bitmask. It then
 * either calls the primary constructor or falls back to a cached reflective constructor that
 * applies defaults. Writing always emits clip_id.
 */
package com.brarinor.data.model.create_clip

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClipCompileResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClipCompileResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("clip_id")

    /**
     * The last argument names the property in Moshi's error reports, hence clipId rather than the
     * JSON key.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
            "clipId")

    @Volatile
    private var constructorRef: Constructor<ClipCompileResponse>? = null

    override fun fromJson(reader: JsonReader): ClipCompileResponse {
        var clipId: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    clipId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"clip_id":"a"} leaves the mask at -2 and takes the direct path. {} leaves it
        // at -1, so the reflective path passes bit 0 set and clipId takes its default.
        return if (mask0 == -2) {
            ClipCompileResponse(
                clipId = clipId
            )
        } else {
            val localConstructor: Constructor<ClipCompileResponse> = this.constructorRef ?:
                ClipCompileResponse::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Arguments follow the constructor's parameter order: the value, the mask, then null
            // for the marker.
            localConstructor.newInstance(
                clipId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ClipCompileResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clip_id")
        nullableStringAdapter.toJson(writer, value_.clipId)
        writer.endObject()
    }

    /**
     * 41 is the exact length of the resulting label.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ClipCompileResponse").append(')') }
}
