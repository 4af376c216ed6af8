/*
 * Retrofit calls for sign-in and the user: three return a provider's sign-in page URL for a
 * redirect, one loads the user behind a token, and one the login options.
 */
package app.core.data.network

import com.brarinor.data.model.user.AuthUrlResponse
import com.brarinor.data.model.user.BrarinorUserResponse
import com.brarinor.data.model.user.LoginConfigResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/** Sign-in and the signed-in user; paths are relative to the backend's base URL. */
interface UsersService {
    @GET("v1/auth/twitch/url")
    suspend fun getTwitchAuthUrl(@Query("redirect_uri") redirectUri: String): AuthUrlResponse

    @GET("v1/auth/facebook/url")
    suspend fun getFacebookAuthUrl(@Query("redirect_uri") redirectUri: String): AuthUrlResponse

    @GET("v1/auth/google/url")
    suspend fun getGoogleAuthUrl(@Query("redirect_uri") redirectUri: String): AuthUrlResponse

    /** authorization is "Bearer <token>". */
    @GET("v1/users/@me")
    suspend fun getUser(@Header("Authorization") authorization: String): BrarinorUserResponse

    /**
     * Takes no authorization header, so it can run before anyone signs in.
     */
    @GET("v1/login/config")
    suspend fun getLoginConfig(): LoginConfigResponse
}
