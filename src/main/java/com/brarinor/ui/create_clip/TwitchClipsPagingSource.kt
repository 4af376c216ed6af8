/*
 * Pages through the user's Twitch clips for Paging, starting at page 1. Each load asks the clips
 * service for loadSize clips and fetches the authorization again through the lambda. Any exception
 * becomes an error result instead of being thrown.
 */
package com.brarinor.ui.create_clip

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.core.data.network.ClipsService
import com.brarinor.data.model.twitch.TwitchClip

/** The user's Twitch clips by page number; a short page is the last. */
class TwitchClipsPagingSource(
    private val clipsService: ClipsService,
    private val authorization: () -> String,
) : PagingSource<Int, TwitchClip>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TwitchClip> {
        val page = params.key ?: 1
        return try {
            val clips = clipsService.getTwitchClips(authorization(), page, params.loadSize).data.orEmpty()
            // Page 1 has no previous key. A page shorter than loadSize ends paging: for example, 7
            // clips for a loadSize of 10 gives a null next key.
            LoadResult.Page(clips, if (page == 1) null else page - 1, if (clips.size < params.loadSize) null else page + 1)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * A null key makes every refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, TwitchClip>): Int? = null
}
