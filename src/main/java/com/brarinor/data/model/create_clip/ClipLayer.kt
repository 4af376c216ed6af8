/*
 * Two required float arrays, bounds and outputBounds, with no defaults.
 */
package com.brarinor.data.model.create_clip

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClipLayer(
    val bounds: Array<Float>,
    val outputBounds: Array<Float>
)
