/*
 * Fetches a page of the user's clips, or deletes clips, through ClipsService. Each call sends the
 * token as a Bearer value and wraps the outcome in a SimpleResponse, so callers check for success
 * instead of catching exceptions.
 */
package app.clips

import com.brarinor.data.SimpleResponse
import app.core.data.network.ClipsService
import app.data.mappers.ClipsResponseMapper
import com.brarinor.data.model.clips.BrarinorClipsResponse
import com.brarinor.data.model.ObvitecSuccessResponse
import com.brarinor.data.model.clips.DeleteRequest

class ClipsDataSource(
    private val clipsService: ClipsService,
    private val clipsMapper: ClipsResponseMapper
) {

    /**
     * The page is passed to the service unchanged; ClipsPagingSource passes full page URLs here.
     */
    suspend fun getClipsPage(token: String, page: String): SimpleResponse<BrarinorClipsResponse> {
        return try {
            SimpleResponse.success(clipsService.getClips("Bearer ${token}", page))
        } catch (exception: Exception) {
            // Any Exception thrown by the service call becomes an error response.
            SimpleResponse.error(exception)
        }
    }

    /** Deletes the clips with these ids; like getClipsPage, a failure comes back as an Error response. */
    suspend fun deleteClips(token: String, ids: List<String>): SimpleResponse<ObvitecSuccessResponse> {
        return try {
            SimpleResponse.success(clipsService.deleteClips("Bearer ${token}", DeleteRequest(ids)))
        } catch (exception: Exception) {
            SimpleResponse.error(exception)
        }
    }
}
