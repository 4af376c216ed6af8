package app.domain.observers

import app.data.AppCoroutineDispatchers
import app.data.user.UsersRepository
import app.domain.ResultInteractor
import com.brarinor.data.model.user.LoginTile

/** The login screen's tiles; the e-mail tile only when e-mail sign-in is available. */
class GetLoginOptions(
    private val usersRepository: UsersRepository,
    dispatchers: AppCoroutineDispatchers,
) : ResultInteractor<GetLoginOptions.Params, List<LoginTile>>() {
    override val dispatcher = dispatchers.computation

    override suspend fun doWork(params: Params): List<LoginTile> =
        usersRepository.getLoginTiles(params.isEmailAvailable)

    data class Params(val isEmailAvailable: Boolean)
}
