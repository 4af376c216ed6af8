/*
 * Converts BrarinorPurchase to and from JSON, mapping purchaseToken to purchase_token and
 * productId to plan_id through one shared String adapter. Both fields are required. fromJson
 * collects them in a loop that skips unknown keys and builds the object only after the closing
 * brace. toJson writes both keys in a fixed order.
 */
package com.brarinor.data.model.billing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BrarinorPurchaseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BrarinorPurchase>() {
  private val options: JsonReader.Options = JsonReader.Options.of("purchase_token", "plan_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "purchaseToken")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("BrarinorPurchase").append(')') }

  override fun fromJson(reader: JsonReader): BrarinorPurchase {
    var purchaseToken: String? = null
    var productId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once with unexpectedNull, and a repeated key simply
        // overwrites the earlier value.
        0 -> purchaseToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "purchaseToken", "purchase_token", reader)
        1 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "plan_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local variable null, and that case is reported as
    // missingProperty rather than unexpectedNull.
    return BrarinorPurchase(
        purchaseToken = purchaseToken ?: throw Util.missingProperty("purchaseToken",
            "purchase_token", reader),
        productId = productId ?: throw Util.missingProperty("productId", "plan_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BrarinorPurchase?) {
    // A null object is rejected outright, so callers that need null output must use the nullSafe
    // wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("purchase_token")
    stringAdapter.toJson(writer, value.purchaseToken)
    writer.name("plan_id")
    stringAdapter.toJson(writer, value.productId)
    writer.endObject()
  }
}
