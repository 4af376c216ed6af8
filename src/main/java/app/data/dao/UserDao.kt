package app.data.dao

import app.data.model.BrarinorUser
import kotlinx.coroutines.flow.Flow

/** The users table; UserDaoImpl holds the SQL. */
abstract class UserDao {
    /** Inserts or replaces the row with user's id; returns its row id. */
    abstract suspend fun insert(user: BrarinorUser): Long

    abstract suspend fun deleteUser(username: String?)

    abstract suspend fun deleteAll()

    abstract fun observeUser(username: String): Flow<BrarinorUser?>

    abstract fun observeMe(): Flow<BrarinorUser?>
}
