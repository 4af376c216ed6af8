package app.core.domain.interactors

import app.data.AppCoroutineDispatchers
import app.data.dao.UserDao
import app.data.user.UsersRepository
import app.domain.interactors.ClearUserDetails

/** The profile screen's log-out: clears a stored user, "me" signing out. */
class LogOutUser(
    userDao: UserDao,
    usersRepository: UsersRepository,
    dispatchers: AppCoroutineDispatchers,
) : ClearUserDetails(userDao, usersRepository, dispatchers.io)
