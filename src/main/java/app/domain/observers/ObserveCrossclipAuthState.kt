package app.domain.observers

import app.data.user.UsersRepository
import app.domain.SubjectInteractor
import com.brarinor.data.model.user.BrarinorAuthState
import kotlinx.coroutines.flow.Flow

/** The sign-in state: STATE_INIT until the stored sign-in has been checked. */
class ObserveCrossclipAuthState(
    private val usersRepository: UsersRepository,
) : SubjectInteractor<Unit, BrarinorAuthState>() {
    override fun createObservable(params: Unit): Flow<BrarinorAuthState> = usersRepository.authState
}
