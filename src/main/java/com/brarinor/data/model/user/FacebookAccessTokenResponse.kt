/*
 * Holds one nullable string read from the JSON key "token", defaulting to null.
 */
package com.brarinor.data.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacebookAccessTokenResponse(
  @Json(name = "token")
  val accessToken: String? = null
)
