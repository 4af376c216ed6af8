package utils

import util.encodeForm
import util.userAgent

fun Map<String, String>.toFormBytes(): ByteArray = encodeForm()

object FormEncoder {
    fun encode(fields: Map<String, String>): ByteArray = fields.encodeForm()
}

object UserAgent {
    fun build(): String = userAgent()
}

typealias Logger = app.core.logging.Logger
