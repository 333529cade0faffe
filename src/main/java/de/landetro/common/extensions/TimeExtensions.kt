/*
 * Joda-Time conversions between dates, epoch millis and strings, where display formatting uses the
 * locale from DeviceUtils.
 */
package de.landetro.common.extensions

import android.content.Context
import android.text.format.DateFormat
import de.landetro.core.utils.DeviceUtils
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.format.ISODateTimeFormat

fun LocalDate.toServerDate() = toString("yyyyMMdd")

fun LocalDateTime.format(format: String) = toString(format, DeviceUtils.formatLocale())

fun DateTime.format(format: String) = toString(format, DeviceUtils.formatLocale())

fun Long.millisToDate() = DateTime(this).toLocalDate()

/**
 * Adds the current time of day in the default zone, so the result differs between calls on the
 * same date.
 */
fun LocalDate.dateToMillis() = this.toDateTimeAtCurrentTime().millis

fun Context.timeFormat() = if (DateFormat.is24HourFormat(this)) "HH:mm" else "hh:mm a"

/**
 * Accepts ISO 8601 forms and throws on any other input.
 */
fun String.convertToDate(): DateTime = ISODateTimeFormat.dateTimeParser().parseDateTime(this)
