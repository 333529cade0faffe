/*
 * Pairs one date with a list of moods; Gson fills the list from the "value" key.
 */
package de.landetro.dashboard.model

import com.google.gson.annotations.SerializedName
import de.landetro.common.model.Mood
import org.joda.time.LocalDate

data class LandetroMonthDay(
        @SerializedName("value") val moods: List<Mood>,
        @SerializedName("date") val date: LocalDate
)
