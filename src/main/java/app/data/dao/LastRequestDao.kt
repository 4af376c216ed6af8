package app.data.dao

import app.client.data.request.LastRequestType
import app.data.model.LastRequest

/** The last_requests table; LastRequestDaoImpl holds the SQL. */
abstract class LastRequestDao {
    abstract suspend fun insert(lastRequest: LastRequest): Long

    /** The latest row for this request and entity, or null when there is none. */
    abstract suspend fun lastRequest(request: LastRequestType, entityId: Long): LastRequest?
}
