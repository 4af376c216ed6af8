package app.domain.observers

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.clips.ClipsPagingSource
import app.data.Constants
import com.brarinor.data.model.clips.Clip
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user's clips page by page, kept in scope; source.status tells how loading goes.
 * Each load sequence (the first and each refresh) takes a new source renewed from it.
 */
class ClipsObserver(val source: ClipsPagingSource, scope: CoroutineScope) {
    private val clips = Pager(PagingConfig(pageSize = Constants.LIMIT)) { source.renewed() }.flow
        .cachedIn(scope)

    fun observe(): Flow<PagingData<Clip>> = clips
}
