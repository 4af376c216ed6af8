/*
 * Wraps the user endpoints of UsersService. Three calls ask for a sign-in URL from Twitch,
 * Facebook or Google, one fetches the user for a token, and one fetches the login configuration.
 * Each method makes a single service call and depends on no earlier call. The injected service is
 * the only state.
 */
package app.data.user

import app.auth.AuthWebClient
import app.core.data.network.UsersService
import com.brarinor.data.SimpleResponse
import com.brarinor.data.model.user.AuthUrlResponse
import com.brarinor.data.model.user.BrarinorUserResponse
import com.brarinor.data.model.user.LoginConfigResponse

/**
 * Every call returns a SimpleResponse rather than throwing: any Exception from the service becomes
 * an error response, so callers check it instead of catching.
 */
class UsersRemoteDataSource(private val usersService: UsersService) {
    /**
     * Sends AuthWebClient.REDIRECT_URL as the redirect value, and the Facebook and Google calls
     * pass the same constant.
     */
    suspend fun getTwitchAuthUrl(): SimpleResponse<AuthUrlResponse> {
        return try {
            SimpleResponse.success(usersService.getTwitchAuthUrl(AuthWebClient.REDIRECT_URL))
        } catch (exception: Exception) {
            SimpleResponse.error(exception)
        }
    }

    suspend fun getFacebookAuthUrl(): SimpleResponse<AuthUrlResponse> {
        return try {
            SimpleResponse.success(usersService.getFacebookAuthUrl(AuthWebClient.REDIRECT_URL))
        } catch (exception: Exception) {
            SimpleResponse.error(exception)
        }
    }

    suspend fun getGoogleAuthUrl(): SimpleResponse<AuthUrlResponse> {
        return try {
            SimpleResponse.success(usersService.getGoogleAuthUrl(AuthWebClient.REDIRECT_URL))
        } catch (exception: Exception) {
            SimpleResponse.error(exception)
        }
    }

    /**
     * Expects the bare token because the Bearer prefix is added here: a token "abc" is sent as
     * "Bearer abc", and an already prefixed token would be sent with the prefix twice.
     */
    suspend fun getUser(token: String): SimpleResponse<BrarinorUserResponse> {
        return try {
            SimpleResponse.success(usersService.getUser("Bearer $token"))
        } catch (exception: Exception) {
            SimpleResponse.error(exception)
        }
    }

    /**
     * Takes no arguments, so unlike getUser it sends no token of its own.
     */
    suspend fun getLoginConfig(): SimpleResponse<LoginConfigResponse> {
        return try {
            SimpleResponse.success(usersService.getLoginConfig())
        } catch (exception: Exception) {
            SimpleResponse.error(exception)
        }
    }
}
