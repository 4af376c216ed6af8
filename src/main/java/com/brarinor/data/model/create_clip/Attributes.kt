/*
 * Carries one optional action string, null when absent from JSON.
 */
package com.brarinor.data.model.create_clip

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Attributes(
    val action: String? = null
)
