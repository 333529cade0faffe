/*
 * Sets up a stripped-down line chart of daily moods and turns chart entries into styled line data
 * sets. buildDataSets splits the days at missing moods and hands the segments to createDataSets,
 * which colors each point by its mood. updateGradient later shades the line with a vertical
 * gradient of the five mood colors, and should run once the chart's content area has its final
 * size.
 */
package de.landetro.statistics.presentation.widget

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import de.landetro.common.view.customfont.FontTextView
import de.landetro.common.extensions.attrColor
import de.landetro.common.extensions.color
import de.landetro.common.style.LandetroTypeface
import de.landetro.statistics.R
import de.landetro.statistics.databinding.StatisticsChartViewBinding
import de.landetro.statistics.model.StatisticsChartEntry

class StatisticsChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    /**
     * The display density, used as both the line width and the point radius of every data set.
     */
    private val chartLineWidth: Float by lazy { resources.displayMetrics.density }

    /**
     * Mood colors ordered from very good to very bad; the gradient runs top to bottom in this
     * order, and createDataSets reads the array reversed.
     */
    private val colors = intArrayOf(
        attrColor(R.attr.moodface_verygood),
        attrColor(R.attr.moodface_good),
        attrColor(R.attr.moodface_neutral),
        attrColor(R.attr.moodface_bad),
        attrColor(R.attr.moodface_verybad),
    )

    /**
     * Spans the chart's content area from top to bottom, so the very good color sits at the top.
     * Being lazy, its bounds are fixed at first access and are not recomputed if the chart is
     * later resized.
     */
    private val gradient: LinearGradient by lazy {
        val chart = binding.chartView
        LinearGradient(
            0f,
            chart.viewPortHandler.contentTop(),
            0f,
            chart.viewPortHandler.contentBottom(),
            colors,
            null,
            Shader.TileMode.CLAMP
        )
    }

    /**
     * Declared before the init block, which reads it; Kotlin runs property initializers and init
     * blocks in source order.
     */
    val binding: StatisticsChartViewBinding = StatisticsChartViewBinding.inflate(LayoutInflater.from(context), this)

    init {

        orientation = HORIZONTAL

        val chart = binding.chartView
        chart.legend.isEnabled = false
        chart.description.isEnabled = false
        chart.setTouchEnabled(false)
        chart.setNoDataText("")

        listOf(
            chart.xAxis,
            chart.axisLeft,
            chart.axisRight
        ).forEach { axis ->
            axis.setDrawLabels(false)
            axis.setDrawAxisLine(false)
            axis.setDrawGridLines(false)
        }

        chart.xAxis.apply {
            textColor = chart.color(R.color.chart_label_text)
            typeface = LandetroTypeface.DEMI_BOLD.get(chart.context)
            position = XAxis.XAxisPosition.BOTTOM
            setDrawLabels(true)
            yOffset = 20f
        }

        // Extra room under the content area for the x-axis labels, which the yOffset above pushes
        // 20 units down.
        chart.extraBottomOffset = 40f
    }

    /**
     * Each day becomes an Entry at x = its list index and y = its mood ordinal, and a day without
     * a mood closes the current segment. For moods [a, b, null, c] this yields [[(0,a),(1,b)],
     * [(3,c)]]. Consecutive or trailing nulls leave empty segments, and an empty list gives one
     * empty segment.
     */
    fun buildDataSets(data: List<StatisticsChartEntry>): ArrayList<LineDataSet> {
        val moodsList = arrayListOf<Entry>()
        val moodsSets = arrayListOf<MutableList<Entry>>(moodsList)
        var setIndex = 0
        data.forEachIndexed { i, it ->
            val mood = it.entry
            if (mood != null) {
                moodsSets[setIndex].add(Entry(i.toFloat(), mood.ordinal.toFloat()))
            } else {
                // A day without mood starts a new line segment
                setIndex++
                moodsSets.add(arrayListOf())
            }
        }
        return createDataSets(moodsSets)
    }

    fun createDataSets(moodsSets: ArrayList<MutableList<Entry>>): ArrayList<LineDataSet> =
        ArrayList<LineDataSet>(moodsSets.size).apply {
            moodsSets.forEach { moodsList ->
                val lineWidthDp = chartLineWidth
                // Reversed so that index 0 holds the very bad color; a point with y equal to
                // ordinal n takes colorsList[n], so only ordinals 0 to 4 have a color.
                val colorsList = colors.reversed()
                add(LineDataSet(moodsList, "").apply {
                    mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                    setDrawValues(false)
                    setDrawCircleHole(false)
                    lineWidth = lineWidthDp
                    circleRadius = lineWidthDp
                    // Each point is drawn in the color of its mood
                    setCircleColors(values.map { colorsList[it.y.toInt()] })
                })
            }
        }

    companion object {
        /**
         * Sets the cached gradient as the shader of the renderer's line paint and invalidates the
         * chart so that it redraws with it.
         */
        @JvmStatic
        fun updateGradient(binding: StatisticsChartViewBinding, view: StatisticsChartView) = with(binding) {
            chartView.renderer.paintRender.shader = view.gradient
            chartView.invalidate()
        }
    }
}
