/*
 * Shows one statistic as a vertical block of title, value and subtitle, copied from a
 * StatisticsData on each bind.
 */
package de.landetro.android.feature.statistics.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import cd.StatisticsDataBinding
import nk.StatisticsData

class StatisticsDataView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val binding = StatisticsDataBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    /**
     * Every call overwrites all three texts, so a reused view keeps nothing from an earlier bind.
     */
    fun bind(data: StatisticsData) {
        binding.title.text = data.title
        binding.value.text = data.value
        binding.subtitle.text = data.subtitle
    }
}
