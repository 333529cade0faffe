/*
 * Draws mood history as a line chart for a week, month or year, coloured with a vertical gradient
 * made from five mood colours. update first sets the x-axis labels for the chart type and shows or
 * hides the empty view. It then turns the entries into line data sets, starting a new set wherever
 * moods are missing, and gives them to the chart. The gradient is applied 100 ms later and is
 * built lazily, so the chart height at that first use is kept for good.
 */
package de.landetro.android.feature.statistics.presentation.widget

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import cd.StatisticsChartBinding
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import de.landetro.android.R
import hd.color
import hd.runDelayed
import hd.show
import nk.ChartData
import nk.MoodEntry
import pl.TextStyle
import rk.ChartType
import sk.AxisLabelFormatter
import sk.LineDataSetDelegate
import java.text.DateFormatSymbols
import org.joda.time.LocalDate

class StatisticsChartView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val binding = StatisticsChartBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Colours run from very good to very bad. They are passed to every data set and to the
     * gradient, which spreads them evenly from the chart's bottom edge (first colour) to its top
     * edge (last colour).
     */
    private val barColors = intArrayOf(
            color(R.color.bar_color_very_good),
            color(R.color.bar_color_good),
            color(R.color.bar_color_neutral),
            color(R.color.bar_color_bad),
            color(R.color.bar_color_very_bad)
    )

    private val chartLineWidth by lazy {
        resources.getDimensionPixelSize(R.dimen.statistics_chart_view_line_width).toFloat()
    }

    /**
     * Uses the first locale of the current configuration; only the month labels use it.
     */
    private val currentLocale by lazy {
        return@lazy context.resources.configuration.locales.get(0)
    }

    /**
     * Built once, on first access, from the chart height at that moment; later size changes do not
     * rebuild it.
     */
    private val gradient by lazy {
        return@lazy LinearGradient(0f, binding.chart.height.toFloat(), 0f, 0f, barColors, null, Shader.TileMode.CLAMP)
    }

    init {
        orientation = HORIZONTAL

        binding.chart.apply {
            legend.isEnabled = false
            description.isEnabled = false
            setTouchEnabled(false)
            setNoDataText("")

            listOf(xAxis, axisLeft, axisRight).forEach {
                it.J(false)
                it.H(false)
                it.I(false)
            }

            xAxis.apply {
                textColor = color(R.color.text_gray)
                typeface = TextStyle.DEMI_BOLD.typeface(context)
                position = XAxis.XAxisPosition.BOTTOM
                J(true)
                j(20f)
            }

            extraBottomOffset = 40f
        }
    }

    fun update(type: ChartType, data: ChartData?) {
        configureAxes(type)

        // With null data only the empty view is shown, and the chart keeps whatever lines it drew
        // before.
        if (data == null) {
            showEmptyView()
        } else {
            // Empty data still shows the empty view, but its entries are still handed to the
            // chart.
            if (data.isEmpty) showEmptyView() else binding.emptyView.visibility = View.GONE
            updateChart(type, data.entries)
        }
    }

    private fun updateChart(type: ChartType, entries: List<MoodEntry>) {
        val chart = binding.chart

        // Highest x index, floored at 0 so an empty list still gives a valid value: 7 entries give
        // 6.
        val maxIndex = (entries.size - 1).coerceAtLeast(0)
        chart.xAxis.F(maxIndex.toFloat())

        val data = buildEntries(type, entries)

        chart.data = LineData(data)
        chart.invalidate()

        // After 100 ms the gradient is set as the shader on the object returned by the renderer's
        // f(), and the chart is drawn again. The first such call also creates the gradient.
        runDelayed({
            chart.renderer.f().shader = gradient
            chart.invalidate()
        }, 100L)
    }

    private fun buildLineDataSets(entries: List<List<Entry>>): List<LineDataSet> =
            entries.map {
                // Each run of points becomes its own data set, so runs separated by missing moods
                // are not joined.
                val dataSet by LineDataSetDelegate(it, chartLineWidth, barColors.toList())
                dataSet
            }

    private fun configureAxes(type: ChartType): LineChart {
        val chart = binding.chart
        var labels: List<String> = emptyList()

        // Week and year labels are the default locale's short weekday and month names, with 7 and
        // 12 labels. Month labels are built for each day of that month, with 5 labels.
        when (type) {
            is ChartType.Week -> {
                labels = DateFormatSymbols().shortWeekdays.toList()
                chart.xAxis.setLabelCount(7, true)
                chart.xAxis.S(true)
            }

            is ChartType.Month -> {
                labels = buildDayLabels(type.year, type.month)
                chart.xAxis.setLabelCount(5, true)
                chart.xAxis.S(true)
            }

            is ChartType.Year -> {
                labels = DateFormatSymbols().shortMonths.toList()
                chart.xAxis.setLabelCount(12, true)
            }
        }

        chart.xAxis.valueFormatter = AxisLabelFormatter(labels, type)
        chart.xAxis.G(0f)

        chart.axisLeft.G(-0.1f)
        chart.axisLeft.F(4.1f)

        return chart
    }

    /**
     * Makes one label per day of the month, using the locale's best pattern for month and day. For
     * example, year "2024" and month "2" give 29 labels. Year or month text that is not numeric
     * makes toInt throw.
     */
    private fun buildDayLabels(year: String, month: String): List<String> {
        val baseDate = LocalDate().withYear(year.toInt()).withMonthOfYear(month.toInt())
        val pattern = DateFormat.getBestDateTimePattern(currentLocale, "MMdd")
        return (1..baseDate.dayOfMonth().maximumValue).map { day ->
            baseDate.withDayOfMonth(day).toString(pattern)
        }
    }

    /**
     * Month and year both use the per-entry builder; week uses the builder that works in groups of
     * three.
     */
    private fun buildEntries(type: ChartType, entries: List<MoodEntry>) =
            when (type) {
                is ChartType.Week -> buildWeeklyEntries(entries)
                is ChartType.Month -> buildMoodEntries(entries)
                is ChartType.Year -> buildMonthEntries(entries)
            }

    /**
     * Each entry takes one x slot whether or not it has a mood, and a missing mood starts a new
     * set. For moods A, null, B the sets are [(0, A)] and [(2, B)]. Two missing moods in a row
     * leave an empty set between them.
     */
    private fun buildMoodEntries(entries: List<MoodEntry>): List<LineDataSet> {
        var index = 0
        var xValue = 0f

        val sets = mutableListOf<MutableList<Entry>>(ArrayList())

        // An entry without a mood ends the current line and starts a new one.
        entries.forEach { entry ->
            val mood = entry.mood

            if (mood == null) {
                index += 1
                sets.add(ArrayList())
            } else {
                sets[index].add(Entry(xValue, mood.ordinal.toFloat()))
            }

            xValue += 1
        }

        return buildLineDataSets(sets)
    }

    /**
     * A group whose three moods are all missing skips three x slots and starts a new set. In any
     * other group each entry takes one slot, and only entries with a mood add a point. A final
     * group of fewer than three can never count as missing.
     */
    private fun buildWeeklyEntries(entries: List<MoodEntry>): List<LineDataSet> {
        var index = 0
        var xValue = 0f

        val sets = mutableListOf<MutableList<Entry>>(ArrayList())

        // Entries come in groups of three; a group without any mood ends the current line.
        entries.chunked(3).forEach { moodList ->
            val hasMissingMoods = moodList.filter { it.mood == null }.size == 3

            if (hasMissingMoods) {
                xValue += 3f
                index += 1
                sets.add(ArrayList())
            } else {
                moodList.forEach { entry ->
                    val mood = entry.mood

                    if (mood != null) {
                        val x = xValue
                        sets[index].add(Entry(x, mood.ordinal.toFloat()))
                    }

                    xValue += 1f
                }
            }
        }

        return buildLineDataSets(sets)
    }

    private fun buildMonthEntries(entries: List<MoodEntry>): List<LineDataSet> {
        return buildMoodEntries(entries)
    }

    private fun showEmptyView() {
        binding.emptyView.show()
    }
}
