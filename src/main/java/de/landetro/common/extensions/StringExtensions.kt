/*
 * String and Long helpers for image paths, hex colors, durations, URL checks and region codes.
 */
package de.landetro.common.extensions

import android.net.Uri
import android.webkit.URLUtil
import de.landetro.core.utils.DeviceUtils
import de.landetro.core.utils.INTERNAL_URLS
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Any string that is not a valid URL is treated as an image path and sent as a query parameter.
 */
fun String.handleImageUrl() = if (!URLUtil.isValidUrl(this)) "https://api.app.example/images?path=$this" else this

/**
 * first() throws on an empty string.
 */
fun String.handleHexColor(): String = if (first() != '#') "#$this" else this

/**
 * 3723000 ms gives hours 1, minutes 62-60=2 and seconds 3723-3720=3, so "01:02:03"; hours do not
 * wrap at 24.
 */
fun Long.convertToTime() = String.format(
    DeviceUtils.formatLocale(),
    "%02d:%02d:%02d",
    TimeUnit.MILLISECONDS.toHours(this),
    TimeUnit.MILLISECONDS.toMinutes(this) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(this)),
    TimeUnit.MILLISECONDS.toSeconds(this) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(this))
)

/**
 * A string without a host gives false.
 */
fun String.isInternalUrl() =
    Uri.parse(this)?.host?.removePrefix("www.")?.let {
        INTERNAL_URLS.contains(it)
    } ?: false

fun String.asBetterHelpRegion() = when (lowercase(Locale.ROOT)) {
    "us" -> "us"
    "ca" -> "can"
    "gb" -> "uk"
    else -> "rotw"
}

/**
 * "/en/insights/x" splits to ["", "en", "insights", "x"], so index 2 matches and the result is
 * false; fewer than three parts gives true.
 */
fun String.isNotInsight() =
    !split("/").getOrNull(2).equals("insights", true)
