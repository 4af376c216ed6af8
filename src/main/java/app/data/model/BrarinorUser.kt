package app.data.model

import org.threeten.bp.OffsetDateTime

/** A row of the users table; the signed-in user has isMe set and the username "me". */
data class BrarinorUser(
    @JvmField val id: Long,
    @JvmField val username: String?,
    @JvmField val displayName: String?,
    @JvmField val email: String?,
    @JvmField val createdAt: OffsetDateTime?,
    @JvmField val avatarUrl: String?,
    @JvmField val pro: Boolean?,
    @JvmField val isMe: Boolean,
    /** The platforms whose accounts the user connected, and those whose clips are synced. */
    @JvmField val connectedPlatforms: List<String>? = null,
    @JvmField val syncedPlatforms: List<String>? = null,
)
