/*
 * Sets a FontTextView to an insight's sent time: a today label on the current day, otherwise a
 * label holding the formatted date.
 */
@file:JvmName("InsightExtensionsKt")

package de.landetro.insights.data

import de.landetro.common.extensions.format
import de.landetro.common.extensions.string
import de.landetro.common.view.customfont.FontTextView
import de.landetro.core.extensions.isToday
import de.landetro.core.utils.DeviceUtils
import de.landetro.insights.R

import org.joda.time.DateTime

/**
 * Shows when an insight was sent: today, or with its date
 */
fun FontTextView.sentTime(date: DateTime) {
    text = if (date.isToday()) string(R.string.insight_sent_today)
    else String.format(string(R.string.insight_sent_with_date), dateFormat(date))
}

/**
 * Day comes before month only when the device language is German.
 */
private fun dateFormat(date: DateTime) =
    date.format(if (DeviceUtils.isGermanLanguage()) "dd MMM" else "MMM dd")
