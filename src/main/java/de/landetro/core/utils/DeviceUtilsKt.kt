/*
 * Extension shortcuts that forward a possibly null Context to the matching DeviceUtils function.
 */
@file:JvmName("DeviceUtilsKt")

package de.landetro.core.utils

import android.content.Context

fun Context?.countryCode(): String =
    DeviceUtils.countryCode(this)

fun Context?.isRegion(vararg regions: String): Boolean =
    DeviceUtils.isRegion(this, *regions)

fun Context?.screenWidth(): Int =
    DeviceUtils.screenWidth(this)
