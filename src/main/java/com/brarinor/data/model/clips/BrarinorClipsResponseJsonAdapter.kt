/*
 * Converts the paginated clip-list JSON object to and from BrarinorClipsResponse with Moshi.
 * fromJson reads keys in any order, passes each value to a child adapter and clears one mask bit
 * per key it sees. The mask then chooses between the plain constructor and Kotlin's
 * default-arguments constructor, which is looked up once and cached in constructorRef. toJson
 * writes the five keys back in a fixed order through the same child adapters.
 */
package com.brarinor.data.model.clips

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BrarinorClipsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BrarinorClipsResponse>() {

    /**
     * selectName returns a key's index in this list, so the order must match the when branches in
     * fromJson: path 0, per_page 1, data 2, next_page_url 3, prev_page_url 4.
     */
    private val options = JsonReader.Options.of(
        "path",
        "per_page",
        "data",
        "next_page_url",
        "prev_page_url",
    )

    /**
     * One adapter serves path, next_page_url and prev_page_url; the last argument only labels the
     * lookup in Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "path"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "perPage"
    )

    private val listOfClipAdapter = moshi.adapter<List<Clip>>(
        Types.newParameterizedType(
            List::class.java,
            Clip::class.java
        ),
        emptySet(),
        "data"
    )

    @Volatile
    private var constructorRef: Constructor<BrarinorClipsResponse>? = null

    override fun fromJson(reader: JsonReader): BrarinorClipsResponse {
        var path: String? = null
        var perPage: Int? = null
        var data: List<Clip>? = null
        var nextPageUrl: String? = null
        var prevPageUrl: String? = null

        // Bit i stays set until the key at options index i is read; a repeated key overwrites the
        // earlier value and leaves the bit cleared.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    path = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    perPage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    // A JSON null for data is rejected here, but an absent data key is not: its
                    // bit stays set and the default-arguments constructor supplies the value.
                    data = listOfClipAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    nextPageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    prevPageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -32 is -1 with the low five bits cleared, so this branch needs all five keys. Example:
        // without per_page, bit 1 stays set and the mask is -30.
        return if (mask0 == -32) {
            @Suppress("UNCHECKED_CAST")
            BrarinorClipsResponse(
                path,
                perPage,
                data!!,
                nextPageUrl,
                prevPageUrl
            )
        } else {
            // This constructor takes the five values, the mask, whose set bits mark parameters
            // that get their declared defaults, and a trailing marker passed as null.
            val localConstructor: Constructor<BrarinorClipsResponse> = this.constructorRef ?:
                BrarinorClipsResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaObjectType,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }

            localConstructor.newInstance(
                path,
                perPage,
                data,
                nextPageUrl,
                prevPageUrl,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BrarinorClipsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written, even with a null value; whether a null pair reaches the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("path")
        nullableStringAdapter.toJson(writer, value_.path)
        writer.name("per_page")
        nullableIntAdapter.toJson(writer, value_.perPage)
        writer.name("data")
        listOfClipAdapter.toJson(writer, value_.data)
        writer.name("next_page_url")
        nullableStringAdapter.toJson(writer, value_.nextPageUrl)
        writer.name("prev_page_url")
        nullableStringAdapter.toJson(writer, value_.prevPageUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BrarinorClipsResponse)"
}
