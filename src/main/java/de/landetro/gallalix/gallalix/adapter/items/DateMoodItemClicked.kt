/*
 * Names the tapped part of the date-and-mood row; date and time taps carry the entry time.
 */
package de.landetro.gallalix.gallalix.adapter.items

import org.joda.time.DateTime

sealed class DateMoodItemClicked {
    class DateItem(val date: DateTime) : DateMoodItemClicked()
    class TimeItem(val time: DateTime) : DateMoodItemClicked()
    data object MoodItem : DateMoodItemClicked()
}
