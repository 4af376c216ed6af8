package app.core.data.network

import com.brarinor.data.model.create_clip.UploadAllocateConfig
import com.brarinor.data.model.create_clip.UploadAllocateResponse
import com.brarinor.data.model.ObvitecSuccessResponse
import com.brarinor.data.model.clips.BrarinorClipsResponse
import com.brarinor.data.model.clips.DeleteRequest
import com.brarinor.data.model.create_clip.ClipCompileResponse
import com.brarinor.data.model.create_clip.ClipInfoResponse
import com.brarinor.data.model.create_clip.CreateClipConfig
import com.brarinor.data.model.create_clip.KickClipInfoResponse
import com.brarinor.data.model.create_clip.TwitchClipInfoResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import com.brarinor.data.model.twitch.TwitchClipsResponse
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

    /** Starts making a clip; the backend answers with its id. */
    @POST("v1/clips")
    suspend fun createClip(
        @Header("Authorization") authorization: String,
        @Body config: CreateClipConfig,
    ): ClipCompileResponse

    /** A clip being made: "processing", then "done" or "failed". */
    @GET("v1/clips/{id}")
    suspend fun getClipInfo(
        @Header("Authorization") authorization: String,
        @Path("id") id: String,
    ): ClipInfoResponse

    /** The clips of the user's connected Twitch account; pages count from 1. */
    @GET("v1/users/@me/twitch/clips")
    suspend fun getTwitchClips(
        @Header("Authorization") authorization: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): TwitchClipsResponse

    /** The video of the Twitch clip at [url], a clip's link. */
    @GET("v1/twitch/clips/info")
    suspend fun getTwitchClipInfo(@Header("Authorization") authorization: String, @Query("url") url: String): TwitchClipInfoResponse

    /** A Kick clip's info; url is Kick's api/v2/clips/{clip id}. */
    @GET
    suspend fun getKickClipInfo(@Url url: String): KickClipInfoResponse

    @POST("v1/uploads")
    suspend fun allocateUpload(@Header("Authorization") authorization: String, @Body config: UploadAllocateConfig): UploadAllocateResponse
}
