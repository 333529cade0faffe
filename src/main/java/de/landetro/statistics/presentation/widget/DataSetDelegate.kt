/*
 * Supplies a set up line data set through Kotlin property delegation, so a property declared with
 * this delegate reads as a smoothed line with value labels off and solid circles.
 */
package de.landetro.statistics.presentation.widget

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import kotlin.reflect.KProperty

internal class DataSetDelegate<T>(
    private val entries: List<Entry>,
    private val chartLineWidth: Float,
    private val colorsList: List<Int>
) {
    /**
     * Builds a new data set on every read, so nothing is cached. Each y must truncate to a valid
     * index into colorsList: y 2.7 picks colorsList[2], and a y past its size throws.
     */
    operator fun getValue(context: T, property: KProperty<*>): LineDataSet {
        return LineDataSet(entries, "").apply {
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            setDrawValues(false)
            setDrawCircleHole(false)
            lineWidth = chartLineWidth
            circleRadius = chartLineWidth
            // Each point's circle color is picked by its y value
            setCircleColors(values.map { colorsList[it.y.toInt()] })
        }
    }
}
