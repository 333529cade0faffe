/*
 * Stacks three rows vertically and, on each bind, gives the evening, afternoon and morning parts
 * of a MoodByDaytime to the row of the same name.
 */
package de.landetro.android.feature.statistics.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import cd.StatisticsMoodDaytimeBinding
import nk.MoodByDaytime

class StatisticsMoodDaytimeView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val binding = StatisticsMoodDaytimeBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    fun bind(moodByDaytime: MoodByDaytime) {
        binding.evening.bind(moodByDaytime.evening)
        binding.afternoon.bind(moodByDaytime.afternoon)
        binding.morning.bind(moodByDaytime.morning)
    }
}
