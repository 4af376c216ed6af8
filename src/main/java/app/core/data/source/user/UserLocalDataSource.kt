package app.core.data.source.user

import app.data.dao.UserDao
import app.data.model.BrarinorUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The users kept on the device; the signed-in one is stored as "me". */
class UserLocalDataSource(private val userDao: UserDao) {
    fun observeUser(username: String): Flow<BrarinorUser?> = userDao.observeUser(username)

    suspend fun getMe(): BrarinorUser? = userDao.observeMe().first()

    suspend fun saveUser(user: BrarinorUser) {
        userDao.insert(user)
    }
}
