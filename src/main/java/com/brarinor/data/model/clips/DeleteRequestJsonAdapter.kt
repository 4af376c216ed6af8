/*
 * Converts DeleteRequest to and from a JSON object with one "ids" key holding a list of strings.
 * fromJson reads keys in any order and records in a bitmask whether "ids" appeared. It then builds
 * the result with either the plain constructor or a defaults constructor found by reflection and
 * cached in constructorRef. toJson always writes the "ids" key back.
 */
package com.brarinor.data.model.clips

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DeleteRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeleteRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("ids")

    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(
            Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "ids"
        )

    @Volatile
    private var constructorRef: Constructor<DeleteRequest>? = null

    override fun fromJson(reader: JsonReader): DeleteRequest {
        var ids: List<String>? = null
        // Every bit starts set, meaning "use the default". Reading "ids" clears bit 0, so -1
        // becomes -2. A JSON null still clears the bit and yields a null list.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key. For -1 both
            // the name and the value are skipped so the reader stays aligned.
            when (reader.selectName(options)) {
                0 -> {
                    ids = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means ids was present, so the primary constructor is called directly. Otherwise the
        // Kotlin default-argument constructor receives the mask, so ids falls back to its default.
        return if (mask0 == -2) {
            DeleteRequest(
                ids = ids
            )
        } else {
            // The constructor is looked up once and stored in the volatile field. Two first calls
            // that race would each store the same constructor. The trailing null fills the marker
            // parameter.
            val localConstructor: Constructor<DeleteRequest> = this.constructorRef ?:
                DeleteRequest::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                ids,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DeleteRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ids")
        nullableListOfStringAdapter.toJson(writer, value_.ids)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("DeleteRequest").append(')') }
}
