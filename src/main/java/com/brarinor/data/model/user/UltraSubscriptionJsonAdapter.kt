/*
 * Turns UltraSubscription values into JSON objects and back through Moshi, with eight keys.
 * fromJson reads strings, booleans and the nested plan object with three shared adapters, clears
 * one mask bit per key seen and skips unknown keys. When all eight keys appear, the plain
 * constructor is used. Otherwise a reflective constructor, cached in cachedConstructor, fills the
 * absent properties with their null defaults. toJson writes every key in a fixed order and nests
 * the plan through ultraPlanAdapter.
 */
package com.brarinor.data.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class UltraSubscriptionJsonAdapter(moshi: Moshi) : JsonAdapter<UltraSubscription>() {

    /**
     * Indices here are what selectName returns, and they must match the when branches in fromJson
     * and the bit each branch clears.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "status",
        "expires_at",
        "trial_ends_at",
        "is_active",
        "is_canceled",
        "is_gifted",
        "plan",
    )

    val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "coreUserId")

    val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

    /**
     * The nested plan is read and written by whichever adapter Moshi supplies for UltraPlan, so
     * that adapter's rules apply inside the plan key.
     */
    val ultraPlanAdapter: JsonAdapter<UltraPlan?> =
        moshi.adapter(UltraPlan::class.java, emptySet(), "plan")

    /**
     * Filled on first fallback use; racing threads only repeat the same lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<UltraSubscription>? = null

    override fun fromJson(reader: JsonReader): UltraSubscription {
        reader.beginObject()
        // Each bit still set marks a property that was absent and takes its default
        var mask = -1
        var coreUserId: String? = null
        var status: String? = null
        var expiresAt: String? = null
        var trialEndsAt: String? = null
        var isActive: Boolean? = null
        var isCanceled: Boolean? = null
        var isGifted: Boolean? = null
        var plan: UltraPlan? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Repeated keys overwrite earlier values, and a JSON null still clears the
                    // key's bit.
                    coreUserId = stringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    status = stringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    expiresAt = stringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    trialEndsAt = stringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    isActive = booleanAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    isCanceled = booleanAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    isGifted = booleanAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    plan = ultraPlanAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                -1 -> {
                    // Keys not in options give -1 and are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF00 is -1 with the eight low bits cleared, so equality means every key was
        // present. For {"id":"u1","plan":{}} the mask ends as 0xFFFFFF7E. Bits 0x2 to 0x40 remain
        // set, so status through isGifted take their null defaults in the reflective path.
        if (mask == 0xFFFFFF00.toInt()) {
            return UltraSubscription(
                coreUserId = coreUserId,
                status = status,
                expiresAt = expiresAt,
                trialEndsAt = trialEndsAt,
                isActive = isActive,
                isCanceled = isCanceled,
                isGifted = isGifted,
                plan = plan,
            )
        }
        val localConstructor = cachedConstructor ?: run {
            // The eight property types come in declaration order, followed by the int mask and
            // DefaultConstructorMarker. A mismatch with UltraSubscription's constructor makes the
            // lookup throw NoSuchMethodException.
            UltraSubscription::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                UltraPlan::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java,
            ).also { cachedConstructor = it }
        }
        return localConstructor.newInstance(
            coreUserId,
            status,
            expiresAt,
            trialEndsAt,
            isActive,
            isCanceled,
            isGifted,
            plan,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: UltraSubscription?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.coreUserId)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("expires_at")
        stringAdapter.toJson(writer, value.expiresAt)
        writer.name("trial_ends_at")
        stringAdapter.toJson(writer, value.trialEndsAt)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value.isActive)
        writer.name("is_canceled")
        booleanAdapter.toJson(writer, value.isCanceled)
        writer.name("is_gifted")
        booleanAdapter.toJson(writer, value.isGifted)
        writer.name("plan")
        ultraPlanAdapter.toJson(writer, value.plan)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UltraSubscription)"
}
