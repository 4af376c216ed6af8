package app.domain.interactors

import app.data.AppCoroutineDispatchers
import app.data.user.UsersRepository
import app.domain.ResultInteractor

/** Signs in with the token a sign-in page gave; true when the backend accepted it. */
class AuthUser(
    private val usersRepository: UsersRepository,
    dispatchers: AppCoroutineDispatchers,
) : ResultInteractor<AuthUser.AuthRequest, Boolean>() {
    override val dispatcher = dispatchers.io

    override suspend fun doWork(params: AuthRequest): Boolean {
        val token = params.token ?: return usersRepository.checkStoredToken()
        return usersRepository.authUser(token, params.rememberMe)
    }

    /** Without a token the stored token is checked. */
    data class AuthRequest(
        val token: String? = null,
        val providerName: String = "",
        val rememberMe: Boolean = true,
    )
}
