/*
 * Turns an x-axis value into a label from the list, scaling the index by statistics type, and
 * gives an empty string for any index out of range.
 */
package de.landetro.statistics.presentation.widget

import com.github.mikephil.charting.formatter.ValueFormatter
import de.landetro.statistics.model.StatisticsType

internal class GraphLabelFormatter(
    private val labels: List<String>,
    val type: StatisticsType
) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // Week divides before truncating, while year truncates and then divides by 4. For a value
        // of 9.5, week gives index 3 and year gives index 2.
        return when (type) {
            is StatisticsType.MonthStatistics -> labels.getOrNull(value.toInt()).orEmpty()
            is StatisticsType.WeekStatistics -> labels.getOrNull((value / 3).toInt()).orEmpty()
            is StatisticsType.YearStatistics -> labels.getOrNull(value.toInt() / 4).orEmpty()
        }
    }
}
