/*
 * Reads and writes one clip JSON object as a Clip with Moshi, mapping snake_case keys onto the
 * seven constructor parameters. fromJson decodes each known key through one of two string
 * adapters, records it in a bit mask and skips unknown keys. It then builds the Clip directly when
 * every key was present. Otherwise it uses Kotlin's default-arguments constructor, which is cached
 * in constructorRef. toJson emits all seven keys in the same order as the options table.
 */
package com.brarinor.data.model.clips

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClipJsonAdapter(moshi: Moshi) : JsonAdapter<Clip>() {

    /**
     * The when branches in fromJson match on these indexes, from compiled_at at 0 up to title at
     * 6, so reordering this list means renumbering those branches.
     */
    private val options = JsonReader.Options.of(
        "compiled_at",
        "created_at",
        "id",
        "thumbnail_url",
        "permalink",
        "url",
        "title",
    )

    /**
     * Shared by the six optional keys; only id goes through the non-null stringAdapter, and the
     * last argument only labels the lookup in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "compiledAt"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    @Volatile
    private var constructorRef: Constructor<Clip>? = null

    override fun fromJson(reader: JsonReader): Clip {
        var compiledAt: String? = null
        var createdAt: String? = null
        var id: String? = null
        var thumbnailUrl: String? = null
        var permalink: String? = null
        var url: String? = null
        var title: String? = null

        // Starts with every bit set; reading the key at options index i clears bit i, so set bits
        // mark keys the JSON left out.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    compiledAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    // id may be absent but not null: a JSON null throws here, while a missing id
                    // keeps bit 2 set and leaves the value to the default-arguments constructor.
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    thumbnailUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -0x80 is -128, which is -1 with the low seven bits cleared, so this branch needs all
        // seven keys. Example: an object lacking only title keeps bit 6 set, giving -128 + 64 =
        // -64, and the else branch runs.
        return if (mask0 == -0x80) {
            @Suppress("UNCHECKED_CAST")
            Clip(
                compiledAt,
                createdAt,
                id!!,
                thumbnailUrl,
                permalink,
                url,
                title
            )
        } else {
            // Parameters are the seven strings, then the int mask, whose set bits tell the
            // constructor to use declared defaults, then a marker that is always passed as null.
            val localConstructor: Constructor<Clip> = this.constructorRef ?:
                Clip::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }

            localConstructor.newInstance(
                compiledAt,
                createdAt,
                id,
                thumbnailUrl,
                permalink,
                url,
                title,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Clip?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null properties are still named here; the writer's serializeNulls setting decides
        // whether those pairs appear in the output.
        writer.beginObject()
        writer.name("compiled_at")
        nullableStringAdapter.toJson(writer, value_.compiledAt)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("thumbnail_url")
        nullableStringAdapter.toJson(writer, value_.thumbnailUrl)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value_.permalink)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()

    }

    override fun toString(): String = "GeneratedJsonAdapter(Clip)"
}
