package app.data.model

import app.client.data.request.LastRequestType
import org.threeten.bp.Instant

/** When a request was last made for one entity; id 0 lets the database pick one. */
data class LastRequest(
    @JvmField val id: Long = 0,
    @JvmField val request: LastRequestType,
    @JvmField val entityId: Long,
    @JvmField val timestamp: Instant?,
)
