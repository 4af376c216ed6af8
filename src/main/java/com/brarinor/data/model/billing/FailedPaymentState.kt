/*
 * Describes a failed payment with a result code that defaults to -1, a user-cancel flag that
 * defaults to false, and an app name.
 */
package com.brarinor.data.model.billing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FailedPaymentState(
    @param:Json(name = "result_code") val resultCode: Int = -1,
    @param:Json(name = "user_canceled") val userCanceled: Boolean = false,
    @param:Json(name = "app") val app: String = "streaming"
)
