package app.client.data.repository.store

import app.client.data.request.LastRequestType
import app.data.dao.LastRequestDao
import app.data.model.LastRequest
import org.threeten.bp.Duration
import org.threeten.bp.Instant

/** When request was last made for each entity, to tell whether it is due again. */
abstract class BaseLastRequestStore(
    private val request: LastRequestType,
    private val dao: LastRequestDao,
) {
    /** True when the request was never made for entityId, or longer than threshold ago. */
    suspend fun isRequestExpired(entityId: Long, threshold: Duration): Boolean {
        val last = dao.lastRequest(request, entityId)?.timestamp ?: return true
        return last.isBefore(Instant.now().minus(threshold))
    }

    suspend fun updateLastRequest(entityId: Long, timestamp: Instant = Instant.now()) {
        dao.insert(LastRequest(request = request, entityId = entityId, timestamp = timestamp))
    }
}
