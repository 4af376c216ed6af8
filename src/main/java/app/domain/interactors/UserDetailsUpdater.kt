package app.domain.interactors

import app.data.AppCoroutineDispatchers
import app.data.user.UsersRepository
import app.domain.ResultInteractor

/** Refreshes the signed-in user's details from the backend when they are stale or forced. */
class UserDetailsUpdater(
    private val usersRepository: UsersRepository,
    dispatchers: AppCoroutineDispatchers,
) : ResultInteractor<UserDetailsUpdater.Params, Unit>() {
    override val dispatcher = dispatchers.io

    override suspend fun doWork(params: Params) = usersRepository.updateUser(params.forceLoad)

    data class Params(val forceLoad: Boolean = false)
}
