/*
 * Converts between Date and ISO-8601 UTC text with whole seconds and a literal Z.
 */
package io.fenteno.views

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Built per call, so no SimpleDateFormat instance is shared between threads.
 */
private fun isoFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
    timeZone = TimeZone.getTimeZone("UTC")
}

/**
 * ISO-8601 UTC text to a date, or null when it doesn't parse.
 */
fun String.toDate(): Date? = runCatching { isoFormat().parse(this) }.getOrNull()

/**
 * Now, as ISO-8601 UTC text.
 */
val currentDate: String
    get() = isoFormat().format(Date())
