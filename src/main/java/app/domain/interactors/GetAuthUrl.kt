/*
 * Runs UsersRepository.getAuthUrl for the requested provider and returns the sign-in page URL, or
 * null when the backend gave none.
 */
package app.domain.interactors

import app.data.AppCoroutineDispatchers
import app.data.AuthProvider
import app.data.user.UsersRepository
import app.domain.ResultInteractor

/** The provider's sign-in page, or null when the backend gave none. */
class GetAuthUrl(
    private val usersRepository: UsersRepository,
    dispatchers: AppCoroutineDispatchers,
) : ResultInteractor<GetAuthUrl.AuthUrlRequest, String?>() {
    /**
     * The IO dispatcher is used because the lookup is a backend call.
     */
    override val dispatcher = dispatchers.io

    override suspend fun doWork(params: AuthUrlRequest): String? =
        usersRepository.getAuthUrl(params.provider)

    data class AuthUrlRequest(val provider: AuthProvider)
}
