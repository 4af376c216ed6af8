/*
 * Reads and writes ClipLayer as a JSON object holding two float arrays. Both properties lack
 * defaults, so no mask or reflective constructor is needed. fromJson collects the arrays,
 * rejecting explicit nulls immediately and missing keys after the object closes. It then calls the
 * constructor directly.
 */
package com.brarinor.data.model.create_clip

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ClipLayerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClipLayer>() {

    private val options: JsonReader.Options = JsonReader.Options.of("bounds", "outputBounds")

    /**
     * javaObjectType gives boxed Float, matching Array<Float> rather than a primitive float array.
     * One adapter serves both keys.
     */
    private val floatArrayAdapter = moshi.adapter<Array<Float>>(Types.arrayOf(Float::class.javaObjectType),
            emptySet(), "bounds")

    override fun fromJson(reader: JsonReader): ClipLayer {
        var bounds: Array<Float>? = null
        var outputBounds: Array<Float>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected here with the key name, before any later key is
                    // read.
                    bounds = floatArrayAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("bounds", "bounds", reader)
                }
                1 -> {
                    outputBounds = floatArrayAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("outputBounds", "outputBounds", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported only after endObject, once the whole object has been consumed.
        return ClipLayer(
            bounds = bounds ?: throw Util.missingProperty("bounds", "bounds", reader),
            outputBounds = outputBounds ?: throw Util.missingProperty("outputBounds", "outputBounds", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClipLayer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bounds")
        floatArrayAdapter.toJson(writer, value_.bounds)
        writer.name("outputBounds")
        floatArrayAdapter.toJson(writer, value_.outputBounds)
        writer.endObject()
    }

    /**
     * 31 is the label's exact length.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ClipLayer").append(')') }
}
