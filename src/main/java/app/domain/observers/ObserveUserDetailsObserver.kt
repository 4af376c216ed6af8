package app.domain.observers

import app.data.model.BrarinorUser
import app.data.user.UsersRepository
import app.domain.SubjectInteractor
import kotlinx.coroutines.flow.Flow

/** One stored user, null while there is none; "me" is the signed-in user. */
class ObserveUserDetailsObserver(
    private val usersRepository: UsersRepository,
) : SubjectInteractor<ObserveUserDetailsObserver.UserDetailsRequest, BrarinorUser?>() {
    override fun createObservable(params: UserDetailsRequest): Flow<BrarinorUser?> =
        usersRepository.observeUser(params.username)

    data class UserDetailsRequest(val username: String)
}
