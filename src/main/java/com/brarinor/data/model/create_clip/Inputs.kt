/*
 * Holds seven optional strings mapped to JSON keys, the X-Amz and Policy ones under their exact
 * capitalised names; every field defaults to null.
 */
package com.brarinor.data.model.create_clip

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Inputs(
    val acl: String? = null,
    val key: String? = null,

    @Json(name = "X-Amz-Credential")
    val amzCred: String? = null,

    @Json(name = "X-Amz-Algorithm")
    val amzAlg: String? = null,

    @Json(name = "X-Amz-Date")
    val amzDate: String? = null,

    @Json(name = "Policy")
    val policy: String? = null,

    @Json(name = "X-Amz-Signature")
    val amzSignature: String? = null,
)
