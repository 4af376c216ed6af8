package com.brarinor.data.model.clips

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** One page of clips; the page URLs are null at either end of the list. */
@JsonClass(generateAdapter = true)
data class BrarinorClipsResponse(
    @Json(name = "path") val path: String? = null,
    @Json(name = "per_page") val perPage: Int? = null,
    @Json(name = "data") val data: List<Clip> = emptyList(),
    @Json(name = "next_page_url") val nextPageUrl: String? = null,
    @Json(name = "prev_page_url") val prevPageUrl: String? = null,
)
