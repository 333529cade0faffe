/*
 * Extension helpers for the dashboard's calendar and journal views. The Mood functions turn a mood
 * into layout values for a day-overview column: height, vertical gravity and optional margins.
 * Stronger moods get taller columns, good moods sit at the top and bad moods at the bottom. The
 * remaining functions format dates and convert journal entries and question blocks into gallalix
 * types.
 */
package de.landetro.dashboard.extensions

import android.view.Gravity
import androidx.annotation.DimenRes
import de.landetro.common.extensions.convertToDate
import de.landetro.common.model.Mood
import de.landetro.core.extensions.format
import de.landetro.core.extensions.isToday
import de.landetro.core.utils.DeviceUtils
import de.landetro.dashboard.R
import de.landetro.dashboard.model.CurrentBlock
import de.landetro.dashboard.ui.journal.list.JournalEntryItem
import de.landetro.gallalix.data.LandetroDayItem
import de.landetro.gallalix.data.Questions
import org.joda.time.LocalDate

@DimenRes fun Mood.columHeight(): Int {
    return when(this) {
        Mood.VERY_GOOD, Mood.VERY_BAD -> R.dimen.calendar_day_overview_column_big
        Mood.GOOD, Mood.BAD -> R.dimen.calendar_day_overview_column_normal
        else -> R.dimen.calendar_day_overview_column_small
    }
}

fun Mood.columnGravity(): Int {
    return when (this) {
        Mood.VERY_GOOD, Mood.GOOD -> Gravity.TOP
        Mood.VERY_BAD, Mood.BAD -> Gravity.BOTTOM
        else -> Gravity.CENTER_VERTICAL
    }
}

/**
 * Returns a dimension resource id, or null for no margin. Only GOOD gets a top margin, which
 * mirrors BAD's bottom margin below.
 */
fun Mood.columnTopMargin(): Int? {
    return when (this) {
        Mood.GOOD -> R.dimen.calendar_day_overview_column_margin
        else -> null
    }
}

fun Mood.columnBottomMargin(): Int? {
    return when (this) {
        Mood.BAD -> R.dimen.calendar_day_overview_column_margin
        else -> null
    }
}

fun LocalDate.dashboardDateFormat(): String {
    return if(DeviceUtils.isGermanLanguage()) {
        // German puts the day before the month and English the month before the day. For today, a
        // quoted literal word replaces the weekday name.
        if (isToday()) format("'Heute,' dd MMM") else format("EEEE, dd MMM")
    } else {
        if (isToday()) format("'Today,' MMM dd") else format("EEEE, MMM dd")
    }
}

fun JournalEntryItem.toLandetroDayItem(): LandetroDayItem {
    // measuredAt is passed twice, once as is and once converted to a date. The numeric id becomes
    // a string.
    return LandetroDayItem(entry.id.toString(), entry.mood, entry.measuredAt, entry.note, entry.tags, entry.answers, entry.measuredAt.convertToDate())
}

fun CurrentBlock.toQuestions(): Questions {
    return Questions(id, questions, period)
}
