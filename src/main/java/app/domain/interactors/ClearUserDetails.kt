/*
 * Clears one user's stored details on the given dispatcher. The signed-in user is cleared through
 * the repository, and any other id is deleted from the DAO.
 */
package app.domain.interactors

import app.data.dao.UserDao
import app.data.user.UsersRepository
import app.domain.ResultInteractor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope

open class ClearUserDetails(
  private val userDao: UserDao,
  private val usersRepository: UsersRepository,
  override val dispatcher: CoroutineDispatcher
) : ResultInteractor<ClearUserDetails.Params, Unit>() {

  override suspend fun doWork(params: Params) {
    coroutineScope {
      // "me" stands for the signed-in user
      if (params.userId == "me") {
        usersRepository.clearUser()
      } else {
        // The match on "me" is exact and case-sensitive, so every other string reaches the DAO
        // unchanged.
        userDao.deleteUser(params.userId)
      }
    }
  }

  data class Params(val userId: String)
}
