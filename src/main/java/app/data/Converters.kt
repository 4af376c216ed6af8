package app.data

import app.client.data.request.LastRequestType
import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

/** Column values for the types SQLite can't hold, and back. */
object Converters {
    /** Writes created_at; parseDateTime reads it back. */
    @JvmField
    val formatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    fun parseDateTime(value: String?): OffsetDateTime? =
        value?.let { formatter.parse(it, OffsetDateTime.FROM) }

    fun toTimestamp(instant: Instant?): Long? = instant?.toEpochMilli()

    fun fromTimestamp(value: Long?): Instant? = value?.let(Instant::ofEpochMilli)

    /** A list of platform names as one column, and back. */
    fun joinPlatforms(platforms: List<String>?): String? = platforms?.joinToString(",")

    fun splitPlatforms(value: String?): List<String>? = value?.split(",")?.filter(String::isNotEmpty)

    fun convertRequest(request: LastRequestType?): String? = request?.name
}
