/*
 * Describes the date-and-mood row: a title string resource, mood, time, clickability and dashboard
 * origin. DateMood takes all of these, while DateWithTime fixes mood to NEUTRAL and fromDashboard
 * to false, so its delete button stays hidden.
 */
package de.landetro.gallalix.gallalix.adapter.items

import androidx.annotation.StringRes

import de.landetro.common.model.Mood
import de.landetro.gallalix.R

import org.joda.time.DateTime

sealed class GallalixDateMoodState(
    @StringRes val title: Int,
    val mood: Mood,
    val time: DateTime,
    val isClickable: Boolean,
    val fromDashboard: Boolean = false,
) {
    class DateMood(mood: Mood, time: DateTime, isClickable: Boolean, fromDashboard: Boolean) :
        GallalixDateMoodState(R.string.entry_moodndate, mood, time, isClickable, fromDashboard)

    class DateWithTime(time: DateTime, isClickable: Boolean) :
        GallalixDateMoodState(R.string.entry_datentime, Mood.NEUTRAL, time, isClickable)
}
