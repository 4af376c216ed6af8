/*
 * Holds the nullable "redirect_url" string from a JSON response, null when absent.
 */
package com.brarinor.data.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlatformLinkResponse(
  @Json(name = "redirect_url")
  val redirectUrl: String? = null
)
