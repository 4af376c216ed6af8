/*
 * Turns UltraPlan values into JSON objects and back through Moshi. fromJson matches each key
 * against options, reads its value with the string or integer adapter, and clears that key's bit
 * in a mask. Afterwards a mask showing all five keys picks the plain constructor; any other mask
 * picks the default-filling constructor, which is found by reflection and kept in
 * cachedConstructor. toJson writes all five keys in a fixed order.
 */
package com.brarinor.data.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class UltraPlanJsonAdapter(moshi: Moshi) : JsonAdapter<UltraPlan>() {

    /**
     * The position of each name is the index selectName returns, so this order must stay in step
     * with the branches of fromJson and the bit each branch clears.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "tag",
        "price",
        "currency",
        "period",
        "frequency",
    )

    val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "tag")

    val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "price")

    /**
     * Looked up once, on first need; threads racing here only repeat the same lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<UltraPlan>? = null

    override fun fromJson(reader: JsonReader): UltraPlan {
        reader.beginObject()
        // Each bit still set marks a property that was absent and takes its default
        var mask = -1
        var planTag: String? = null
        var planPrice: Int? = null
        var planCurrency: String? = null
        var planPeriod: String? = null
        var planFrequency: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key is read again and its last value wins; an explicit JSON null
                    // still counts as present and clears the bit.
                    planTag = stringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    planPrice = integerAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    planCurrency = stringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    planPeriod = stringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    planFrequency = integerAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                -1 -> {
                    // An unknown key gives -1, and both its name and its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE0 is -1 with the five low bits cleared, so equality means every key was
        // present. For {"tag":"a","price":5} the mask ends as 0xFFFFFFFC, leaving bits 0x4, 0x8
        // and 0x10 set, so currency, period and frequency take their defaults below.
        if (mask == 0xFFFFFFE0.toInt()) {
            return UltraPlan(
                planTag = planTag,
                planPrice = planPrice,
                planCurrency = planCurrency,
                planPeriod = planPeriod,
                planFrequency = planFrequency,
            )
        }
        val localConstructor = cachedConstructor ?: run {
            // The parameter types must match UltraPlan's properties in order, followed by the int
            // mask and the marker, or the lookup throws NoSuchMethodException.
            UltraPlan::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java,
            ).also { cachedConstructor = it }
        }
        return localConstructor.newInstance(
            planTag,
            planPrice,
            planCurrency,
            planPeriod,
            planFrequency,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: UltraPlan?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("tag")
        stringAdapter.toJson(writer, value.planTag)
        writer.name("price")
        integerAdapter.toJson(writer, value.planPrice)
        writer.name("currency")
        stringAdapter.toJson(writer, value.planCurrency)
        writer.name("period")
        stringAdapter.toJson(writer, value.planPeriod)
        writer.name("frequency")
        integerAdapter.toJson(writer, value.planFrequency)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UltraPlan)"
}
