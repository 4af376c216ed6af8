package app.data.user

import android.content.SharedPreferences
import androidx.core.content.edit
import app.analytics.Analytics
import app.core.data.source.user.UserLocalDataSource
import app.data.AuthProvider
import app.data.dao.UserDao
import app.data.mappers.BrarinorUserResponseMapper
import app.data.model.BrarinorUser
import com.brarinor.data.model.user.BrarinorAuthState
import com.brarinor.data.model.user.LoginConfigResponse
import com.brarinor.data.model.user.LoginTile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.threeten.bp.Duration
import retrofit2.HttpException
import java.net.HttpURLConnection

private const val KEY_TOKEN = "token"
private const val KEY_ANALYTICS_OPT_IN = "should_show_analytics_opt_in"

/** How long the stored details of the signed-in user stay fresh. */
private val USER_DETAILS_MAX_AGE = Duration.ofHours(1)

/** The signed-in user: token, auth state, the "me" row, and the ways to sign in. */
class UsersRepository(
    private val localDataSource: UserLocalDataSource,
    private val lastRequestStore: UserLastRequestStore,
    private val remoteDataSource: UsersRemoteDataSource,
    private val userMapper: BrarinorUserResponseMapper,
    private val loginTileProvider: LoginTileProvider,
    private val userDao: UserDao,
    private val preferences: SharedPreferences,
    private val analytics: Analytics,
) {
    private val mutableAuthState = MutableStateFlow(BrarinorAuthState.STATE_INIT)
    val authState: StateFlow<BrarinorAuthState>
        get() = mutableAuthState

    /** The token of this run's sign-in; only a remembered one is also in the preferences. */
    @Volatile
    private var sessionToken: String? = null

    /** Whether the signed-in user has a plan (the backend lists a subscription for them). */
    @Volatile
    var pro = false
        private set

    var shouldShowAnalyticsOptInDialog: Boolean
        get() = preferences.getBoolean(KEY_ANALYTICS_OPT_IN, true)
        set(value) = preferences.edit { putBoolean(KEY_ANALYTICS_OPT_IN, value) }

    /** The signed-in user's token, or "" when there is none. */
    fun getToken(): String = sessionToken ?: preferences.getString(KEY_TOKEN, null).orEmpty()

    fun observeUser(username: String): Flow<BrarinorUser?> = localDataSource.observeUser(username)

    /**
     * Signs in with token: the backend's user for it is stored as "me". A token the backend
     * refuses signs out; when the backend can't be reached, a stored token stays for a later try.
     */
    suspend fun authUser(token: String, rememberMe: Boolean): Boolean {
        val response = if (token.isEmpty()) null else remoteDataSource.getUser(token)
        val user = response?.data?.let(userMapper::map)
        if (user == null) {
            if ((response?.exception as? HttpException)?.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                clearUser()
            } else {
                mutableAuthState.value = BrarinorAuthState.STATE_NOT_LOGGED
            }
            return false
        }
        sessionToken = token
        pro = user.pro == true
        preferences.edit { if (rememberMe) putString(KEY_TOKEN, token) else remove(KEY_TOKEN) }
        localDataSource.saveUser(user)
        lastRequestStore.updateLastRequest(user.id)
        analytics.setUserId(user.id.toString())
        mutableAuthState.value = BrarinorAuthState.STATE_LOGGED
        return true
    }

    /** Checks the token kept from an earlier sign-in against the backend. */
    suspend fun checkStoredToken(): Boolean = authUser(getToken(), preferences.contains(KEY_TOKEN))

    /** Fetches the signed-in user again when forced or when the stored details are stale. */
    suspend fun updateUser(forceLoad: Boolean) {
        val me = if (forceLoad) null else localDataSource.getMe()
        if (me == null || lastRequestStore.isRequestExpired(me.id, USER_DETAILS_MAX_AGE)) {
            checkStoredToken()
        }
    }

    suspend fun clearUser() {
        sessionToken = null
        pro = false
        preferences.edit { remove(KEY_TOKEN) }
        userDao.deleteAll()
        analytics.setUserId(null)
        mutableAuthState.value = BrarinorAuthState.STATE_NOT_LOGGED
    }

    /** The provider's sign-in page, or null when the backend gave none. */
    suspend fun getAuthUrl(provider: AuthProvider): String? = when (provider) {
        AuthProvider.TWITCH -> remoteDataSource.getTwitchAuthUrl()
        AuthProvider.GOOGLE -> remoteDataSource.getGoogleAuthUrl()
        AuthProvider.FACEBOOK -> remoteDataSource.getFacebookAuthUrl()
    }.data?.url

    suspend fun getLoginConfig(): LoginConfigResponse? = remoteDataSource.getLoginConfig().data

    fun getLoginTiles(isEmailAvailable: Boolean): List<LoginTile> =
        loginTileProvider.fetchLoginTiles(isEmailAvailable)
}
