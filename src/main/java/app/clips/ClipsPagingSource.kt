/*
 * Supplies Paging with pages of clips, keyed by page URL. Each load gets a token, asks
 * ClipsDataSource for that URL, and returns a Page linked by the server's previous and next URLs,
 * or an Error. Loads also publish a PagingStatus, whose flow is shared with every source made by
 * renewed().
 */
package app.clips

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.Constants
import app.data.PagingStatus
import app.data.user.UsersRepository
import com.brarinor.data.model.clips.Clip
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// URL of the first page; also used as the key of the initial load
private val FIRST_PAGE_URL = Constants.BASE_URL + "v1/users/@me/clips"

class ClipsPagingSource(
    private val usersRepository: UsersRepository,
    private val clipsDataSource: ClipsDataSource,
    // Shared with the sources renewed from this one, so status follows the newest load
    private val mutableStatus: MutableStateFlow<PagingStatus>
): PagingSource<String, Clip>() {
    /**
     * Starts a new status flow at IDLE.
     */
    constructor(usersRepository: UsersRepository, clipsDataSource: ClipsDataSource) : this(usersRepository, clipsDataSource, MutableStateFlow(PagingStatus.IDLE))

    val status: StateFlow<PagingStatus>
        get() = mutableStatus

    /** A new source for a refresh (an invalidated one loads nothing) that reports through this one's status. */
    fun renewed() = ClipsPagingSource(usersRepository, clipsDataSource, mutableStatus)

    /**
     * A refresh restarts at the page before the one nearest the anchor. For example, if the
     * anchored page's prevKey is URL A, the reload begins at A; a null prevKey makes load fall
     * back to the first page.
     */
    override fun getRefreshKey(state: PagingState<String, Clip>): String? {
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey
        }
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Clip> {
        val page = params.key ?: FIRST_PAGE_URL

        // Only the first-page URL counts as an initial load, so a refresh keyed by an earlier
        // page's URL reports LOADING_MORE.
        mutableStatus.value = if (page == FIRST_PAGE_URL) PagingStatus.LOADING else PagingStatus.LOADING_MORE

        return usersRepository.getToken().let {
            val result = clipsDataSource.getClipsPage(it, page)

            if (result.isSuccess) {
                val response = result.data!!

                // The status is EMPTY only when the first page has no clips; an empty later page
                // reports LOADED.
                mutableStatus.value = if (response.data.isEmpty() and (page == FIRST_PAGE_URL)) {
                    PagingStatus.EMPTY
                } else {
                    PagingStatus.LOADED
                }

                // Item counts stay undefined because the server gives only neighbouring URLs; a
                // null nextKey stops appending.
                LoadResult.Page(
                    response.data,
                    prevKey = response.prevPageUrl,
                    nextKey = response.nextPageUrl,
                    itemsBefore = LoadResult.Page.COUNT_UNDEFINED,
                    itemsAfter = LoadResult.Page.COUNT_UNDEFINED,
                )
            } else {
                mutableStatus.value = PagingStatus.ERROR
                LoadResult.Error(Throwable(result.exception))
            }
        }
    }
}
