package util

import java.net.URLEncoder

/** The map as an application/x-www-form-urlencoded body. */
fun Map<String, String>.encodeForm(): ByteArray =
    entries.joinToString("&") { (key, value) -> URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8") }
        .toByteArray()

/** The web views' user agent: the platform's, naming the app. */
fun userAgent(): String = System.getProperty("http.agent").orEmpty() + " Brarinor"
