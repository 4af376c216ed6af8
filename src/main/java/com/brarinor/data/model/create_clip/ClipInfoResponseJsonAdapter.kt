/*
 * Converts ClipInfoResponse to and from a JSON object with six string keys, all sharing one
 * nullable string adapter. fromJson dispatches each key by its index in options and clears the
 * matching bit in a mask. Afterwards it uses the primary constructor when every key was seen, or a
 * cached reflective defaults constructor otherwise. toJson writes all six keys in a fixed order.
 */
package com.brarinor.data.model.create_clip

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClipInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClipInfoResponse>() {

    /**
     * The index order here defines the when branches and the bit each key clears: id clears bit 0
     * (value 1), up to created_at, which clears bit 5 (value 32).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "status",
            "imported_at", "failed_at", "created_at")

    /**
     * One adapter serves all six properties since each is a nullable String. The name id only
     * labels errors.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<ClipInfoResponse>? = null

    override fun fromJson(reader: JsonReader): ClipInfoResponse {
        var id: String? = null
        var url: String? = null
        var status: String? = null
        var importedAt: String? = null
        var failedAt: String? = null
        var createdAt: String? = null
        // Example: a body with only id and status clears the bits worth 1 and 4, so the mask goes
        // -1, -2, -6. Since -6 differs from -64, the defaults path runs and url, importedAt,
        // failedAt and createdAt come from their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    importedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    failedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with the low six bits cleared, meaning all six keys appeared, whether their
        // values were null or not.
        return if (mask0 == -64) {
            ClipInfoResponse(
                id = id,
                url = url,
                status = status,
                importedAt = importedAt,
                failedAt = failedAt,
                createdAt = createdAt
            )
        } else {
            // Six String parameters, then the Int mask and the marker type, must match the
            // defaults constructor's signature, or getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor: Constructor<ClipInfoResponse> = this.constructorRef ?:
                ClipInfoResponse::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it
            }
            localConstructor.newInstance(
                id,
                url,
                status,
                importedAt,
                failedAt,
                createdAt,
                mask0,
                null
            )
        }
    }

    /**
     * Null properties still reach the writer, whose serializeNulls setting decides whether their
     * keys appear.
     */
    override fun toJson(writer: JsonWriter, value_: ClipInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("imported_at")
        nullableStringAdapter.toJson(writer, value_.importedAt)
        writer.name("failed_at")
        nullableStringAdapter.toJson(writer, value_.failedAt)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }

    /**
     * 38 is the exact length of the label appended below.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ClipInfoResponse").append(')') }
}
