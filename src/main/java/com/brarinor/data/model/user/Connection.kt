/*
 * Holds three optional string fields, id, type and name, each defaulting to null when absent.
 */
package com.brarinor.data.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Connection(
  @Json(name = "id")
  val id: String? = null,
  @Json(name = "type")
  val type: String? = null,
  @Json(name = "name")
  val name: String? = null
)
