package app.core.data.network

import com.brarinor.data.model.ObvitecSuccessResponse
import com.brarinor.data.model.clips.BrarinorClipsResponse
import com.brarinor.data.model.clips.DeleteRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/** The signed-in user's clips; authorization is "Bearer <token>". */
interface ClipsService {
    /** url is a page URL: the first page's or one a previous page named. */
    @GET
    suspend fun getClips(
        @Header("Authorization") authorization: String,
        @Url url: String,
    ): BrarinorClipsResponse

    @POST("v1/users/@me/clips/delete")
    suspend fun deleteClips(
        @Header("Authorization") authorization: String,
        @Body request: DeleteRequest,
    ): ObvitecSuccessResponse
}
