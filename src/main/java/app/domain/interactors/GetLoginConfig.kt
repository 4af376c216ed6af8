package app.domain.interactors

import app.data.AppCoroutineDispatchers
import app.data.user.UsersRepository
import app.domain.ResultInteractor

/** Whether the backend offers e-mail sign-in; false when it can't be asked. */
class GetLoginConfig(
    private val usersRepository: UsersRepository,
    dispatchers: AppCoroutineDispatchers,
) : ResultInteractor<Unit, Boolean>() {
    override val dispatcher = dispatchers.io

    override suspend fun doWork(params: Unit): Boolean =
        usersRepository.getLoginConfig()?.emailLogin == true
}
