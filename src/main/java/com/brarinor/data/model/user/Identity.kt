/*
 * Holds five optional fields for a user identity, read from snake_case JSON keys, each defaulting
 * to null when its key is missing.
 */
package com.brarinor.data.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Identity(
  @Json(name = "id")
  val id: Long? = null,
  @Json(name = "identity_id")
  val identityId: Long? = null,
  @Json(name = "ultra")
  val ultra: Boolean? = null,
  @Json(name = "username")
  val username: String? = null,
  @Json(name = "active_ultra_subscription")
  val activeUltraSubscription: UltraSubscription? = null
)
