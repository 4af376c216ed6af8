package app.data.user

import app.data.Result
import app.data.services.UsersService
import com.brarinor.data.model.user.AuthUrlResponse
import com.brarinor.data.model.user.BrarinorUserResponse
import com.brarinor.data.model.user.LoginConfigResponse

/**
 * Every call returns a Result rather than throwing: any Exception from the service becomes
 * Result.error, so callers check the Result instead of catching.
 */
class UsersRemoteDataSource(private val usersService: UsersService) {
    suspend fun getTwitchAuthUrl(): Result<AuthUrlResponse> {
        return try {
            // The three auth URL requests pass the same fixed URL string.
            Result.create(usersService.getTwitchAuthUrl("https://service.example"))
        } catch (exception: Exception) {
            Result.error(exception)
        }
    }

    suspend fun getFacebookAuthUrl(): Result<AuthUrlResponse> {
        return try {
            Result.create(usersService.getFacebookAuthUrl("https://service.example"))
        } catch (exception: Exception) {
            Result.error(exception)
        }
    }

    suspend fun getGoogleAuthUrl(): Result<AuthUrlResponse> {
        return try {
            Result.create(usersService.getGoogleAuthUrl("https://service.example"))
        } catch (exception: Exception) {
            Result.error(exception)
        }
    }

    suspend fun getUser(token: String): Result<BrarinorUserResponse> {
        return try {
            // Callers pass the bare token; the "Bearer " prefix is added here to form the bearer
            // credential string.
            Result.create(usersService.getUser("Bearer $token"))
        } catch (exception: Exception) {
            Result.error(exception)
        }
    }

    suspend fun getLoginConfig(): Result<LoginConfigResponse> {
        return try {
            Result.create(usersService.getLoginConfig())
        } catch (exception: Exception) {
            Result.error(exception)
        }
    }
}
