/*
 * Small helpers: a main-thread delay, Timber logging, Parcelable and Serializable extras read in a
 * way that depends on API level, Joda date checks and formatting, and capitalization.
 */
package de.landetro.core.extensions

import android.content.Intent
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable

import de.landetro.core.utils.DeviceUtils

import java.io.Serializable
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.LocalDate

import timber.log.Timber

/**
 * Posts to the main looper, so action runs on the UI thread after at least delay milliseconds.
 */
fun delay(action: () -> Unit, delay: Long) {
    Handler(Looper.getMainLooper()).postDelayed({ action.invoke() }, delay)
}

/**
 * Shorthand for log.d
 */
fun Any?.log(prefix: String = "object:") = Timber.d("$prefix$this")

/**
 * Parcelable [Intent] to reified type
 *
 * @param key for the [Intent]
 * @return the Parcelable
 */
inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
    // The class-checked overload exists only from Android 13 (TIRAMISU); older versions use the
    // deprecated untyped call.
    SDK_INT >= TIRAMISU -> getParcelableExtra(key, T::class.java)
    else -> getParcelableExtra(key)
}

/**
 * Serializable [Intent] to reified type
 *
 * @param key for the [Intent]
 * @return the Serializable
 */
inline fun <reified T : Serializable> Intent.serializable(key: String): T? = when {
    // Because T is reified, the cast is checked at runtime: a stored object of another type throws
    // ClassCastException, and a missing key gives null.
    SDK_INT >= TIRAMISU -> getSerializableExtra(key, T::class.java)
    else -> getSerializableExtra(key) as T?
}

/**
 * Parcelable [Bundle] to reified type
 */
inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
    SDK_INT >= TIRAMISU -> getParcelable(key, T::class.java)
    else -> getParcelable(key)
}

/**
 * Serializable [Bundle] to reified type
 */
inline fun <reified T : Serializable> Bundle.serializable(key: String): T? = when {
    SDK_INT >= TIRAMISU -> getSerializable(key, T::class.java)
    else -> getSerializable(key) as T?
}

/**
 * Parcelable ArrayList [Bundle] to reified type
 */
inline fun <reified T : Parcelable> Bundle.parcelableArray(key: String): ArrayList<T>? = when {
    SDK_INT >= TIRAMISU -> getParcelableArrayList(key, T::class.java)
    else -> getParcelableArrayList(key)
}

/**
 * Month and day names follow DeviceUtils.formatLocale(); for example, "EEEE" gives the weekday
 * name in that locale.
 */
fun LocalDate.format(format: String): String {
   return this.toString(format, DeviceUtils.formatLocale())
}

/**
 * Compares year, month and day with today's date in the default time zone, so the same day in
 * another year does not match.
 */
fun LocalDate.isToday(): Boolean {
    val date = LocalDate()
    return year == date.year && monthOfYear == date.monthOfYear && dayOfMonth == date.dayOfMonth
}

/**
 * Reads this DateTime's fields in its own zone and the current time's fields in the default zone.
 */
fun DateTime.isToday(): Boolean {
    val time = DateTime()
    return year == time.year && monthOfYear == time.monthOfYear && dayOfMonth == time.dayOfMonth
}

fun LocalDate.isCurrentYear(): Boolean {
    return year == LocalDate().year
}

/**
 * Uppercases only a lowercase first character, using Locale.ROOT so the device language has no
 * effect. An empty string is returned unchanged.
 */
fun String.captialize(): String = replaceFirstChar {
    if (it.isLowerCase()) it.uppercase(Locale.ROOT) else it.toString()
}
