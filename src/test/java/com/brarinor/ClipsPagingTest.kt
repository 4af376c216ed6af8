/*
 * Calls ClipsPagingSource directly against the backend with a stored token. Three cases are
 * covered: 25 clips split into a full first page of 20, newest first, and a second page of the
 * last 5; an account without clips; and a token the backend refuses. Each case also checks the
 * status the source publishes after loading.
 */
package com.brarinor

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import app.clips.ClipsPagingSource
import app.core.AppComponent
import app.data.PagingStatus
import com.brarinor.data.model.clips.Clip
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The clip list pages through the backend with the signed-in user's token. */
@RunWith(RobolectricTestRunner::class)
class ClipsPagingTest {
    private val backend = TestBackend.server

    /**
     * Adds the clips in order as Clip 0, Clip 1 and so on. It stores the token for the users
     * repository to read and builds the source from the app's injected repository and data source.
     */
    private fun signedInSource(clips: Int, token: String = backend.createAccount("Pager", "pager@example.com")): ClipsPagingSource {
        repeat(clips) { backend.addClip(token, "Clip $it") }
        TestBackend.storeToken(token)
        val component = (RuntimeEnvironment.getApplication() as BrarinorApplication).generatedComponent() as AppComponent
        return ClipsPagingSource(component.provideUsersRepository(), component.provideClipsDataSource())
    }

    /**
     * Each call is a Refresh with a load size of 20 and placeholders off. The key is the page
     * reference an earlier page returned.
     */
    private fun ClipsPagingSource.page(key: String?): LoadResult<String, Clip> =
        runBlocking { load(LoadParams.Refresh(key, 20, false)) }

    @Test
    fun pagesFollowTheBackendsPageUrlsNewestFirst() {
        val source = signedInSource(25)
        val first = source.page(null) as LoadResult.Page
        assertEquals(20, first.data.size)
        assertEquals("Clip 24", first.data.first().title)
        assertNull(first.prevKey)
        assertEquals(PagingStatus.LOADED, source.status.value)
        // 25 clips at 20 a page leave 5, Clip 4 down to Clip 0, and no next key.
        val second = source.page(first.nextKey!!) as LoadResult.Page
        assertEquals(listOf("Clip 4", "Clip 3", "Clip 2", "Clip 1", "Clip 0"), second.data.map { it.title })
        assertNull(second.nextKey)
        assertNotNull(second.prevKey)
    }

    @Test
    fun firstPageWithoutClipsIsEmpty() {
        val source = signedInSource(0)
        assertTrue(source.page(null) is LoadResult.Page)
        assertEquals(PagingStatus.EMPTY, source.status.value)
    }

    @Test
    fun tokenTheBackendRefusesIsAnError() {
        // The token is stored but belongs to no account, so the backend refuses it.
        val source = signedInSource(0, token = "unknown-token")
        assertTrue(source.page(null) is LoadResult.Error)
        assertEquals(PagingStatus.ERROR, source.status.value)
    }
}
