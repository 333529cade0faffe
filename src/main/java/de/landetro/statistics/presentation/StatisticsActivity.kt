package de.landetro.statistics.presentation

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.format.DateFormat
import androidx.activity.viewModels
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.extensions.handleVisibility
import de.landetro.common.extensions.setupFonts
import de.landetro.common.view.LinkNavigator
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.insights.ui.list.InsightItem
import de.landetro.insights.ui.list.InsightsItemClickListener
import de.landetro.insights.ui.list.InsightsTypeFactory
import de.landetro.statistics.R
import de.landetro.statistics.databinding.ActivityStatisticsBinding
import de.landetro.statistics.model.Statistics
import de.landetro.statistics.model.StatisticsType
import de.landetro.statistics.presentation.widget.GraphLabelFormatter
import de.landetro.statistics.presentation.widget.StatisticsChartView
import de.landetro.statistics.presentation.widget.StatisticsMoodsAdapter
import de.landetro.statistics.presentation.widget.StatisticsTagsAdapter
import java.text.DateFormatSymbols
import java.util.Locale
import javax.inject.Inject
import org.joda.time.LocalDate

/**
 * Screen showing insights and statistics about the user.
 *
 * This activity is used to show all types of statistics.
 * @see [StatisticsType] for the available statistics types.
 */
@AndroidEntryPoint
class StatisticsActivity : Hilt_StatisticsActivity(), InsightsItemClickListener {

    @Inject
    lateinit var navigator: LinkNavigator

    private val binding: ActivityStatisticsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityStatisticsBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<StatisticsViewModel>()

    private val insightsAdapter = BaseListAdapter(InsightsTypeFactory(), this)

    override fun onInsightClicked(deeplink: String, insightId: String, isLocked: Boolean) {
        // Unlocked insights are marked as opened; the deeplink is handled either way.
        if (!isLocked) viewModel.openInsight(insightId)
        navigator.handleUrl(deeplink, "statistics")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before setContentView so the inflated views pick it up.
        setTheme(R.style.Theme_App_NoActionBar)
        setContentView(binding.root)
        val extras = intent.extras
        // API 34+ uses the typed getParcelable. Older versions cast, so a value that isn't a
        // StatisticsType gives null.
        val type = if (extras == null) {
            null
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            extras.getParcelable("ARGUMENT_STATISTICS_TYPE", StatisticsType::class.java)
        } else {
            @Suppress("DEPRECATION")
            extras.getParcelable<Parcelable>("ARGUMENT_STATISTICS_TYPE") as? StatisticsType
        }

        binding.collapsingToolbar.setupFonts()
        binding.backArrow.setOnClickListener { finish() }
        binding.insights.binding.content.adapter = insightsAdapter

        // Without a StatisticsType, nothing is observed or loaded, and only the toolbar is set up.
        if (type != null) {
            viewModel.statistics.observe(this) { showStatistics(it, type) }
            viewModel.getStatistics(type)
        }
    }

    private fun showStatistics(statistics: Statistics, type: StatisticsType) = with(binding) {
        collapsingToolbar.title = statistics.title

        val chartView = chart.binding.chartView
        val labels: List<String> = when (type) {
            is StatisticsType.WeekStatistics -> {
                // Index 0 of the weekday names is an empty placeholder.
                chartView.xAxis.setLabelCount(7, true)
                DateFormatSymbols().shortWeekdays.drop(1)
            }
            is StatisticsType.MonthStatistics -> {
                // One label per day of that month, in the locale's best pattern for month and day;
                // a month has up to 31 days, so only five labels are forced across the axis.
                val date = LocalDate().withYear(type.year.toInt()).withMonthOfYear(type.month.toInt())
                val pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMdd")
                chartView.xAxis.setLabelCount(5, true)
                (1..date.dayOfMonth().maximumValue).map { date.withDayOfMonth(it).toString(pattern) }
            }
            is StatisticsType.YearStatistics -> {
                chartView.xAxis.setLabelCount(12, true)
                DateFormatSymbols().shortMonths.toList()
            }
        }
        chartView.xAxis.valueFormatter = GraphLabelFormatter(labels, type)
        chartView.xAxis.setAxisMinimum(0f)
        // Mood ordinals are the y values; 0.1 of padding keeps points at 0 and 4 off the edge.
        chartView.axisLeft.setAxisMinimum(-0.1f)
        chartView.axisLeft.setAxisMaximum(4.1f)

        val chartEntries = statistics.chart?.takeUnless { it.entriesEmpty() }?.entries
        chart.binding.emptyView.handleVisibility(chartEntries == null)
        if (chartEntries != null) {
            // The axis ends at the last entry index.
            chartView.xAxis.setAxisMaximum((chartEntries.size - 1).coerceAtLeast(0).toFloat())
            val sets = if (type is StatisticsType.WeekStatistics) {
                // A week's entries come in groups of three (one a daytime); a group without any
                // mood starts a new line segment, and x keeps each entry's index.
                val moodsSets = arrayListOf<MutableList<Entry>>(ArrayList())
                chartEntries.chunked(3).forEachIndexed { group, entries ->
                    if (entries.all { it.entry == null }) {
                        moodsSets.add(ArrayList())
                    } else {
                        entries.forEachIndexed { i, it ->
                            it.entry?.let { mood -> moodsSets.last().add(Entry((group * 3 + i).toFloat(), mood.ordinal.toFloat())) }
                        }
                    }
                }
                chart.createDataSets(moodsSets)
            } else {
                chart.buildDataSets(chartEntries)
            }
            chart.binding.chartView.data = LineData(sets.toList())
            chart.binding.chartView.post { StatisticsChartView.updateGradient(chart.binding, chart) }
        }

        statistics.data?.let {
            data.binding.answers.text = it.answers
            data.binding.notes.text = it.notes
            data.binding.daysMissed.text = it.daysMissed
        }

        daytime.binding.morning.bindMood(statistics.moodByDaytime?.morning)
        daytime.binding.midday.bindMood(statistics.moodByDaytime?.midday)
        daytime.binding.evening.bindMood(statistics.moodByDaytime?.evening)

        val moodList = statistics.moods.orEmpty()
        moods.binding.content.adapter = StatisticsMoodsAdapter(moodList)
        moods.binding.content.handleVisibility(moodList.isNotEmpty())
        moods.binding.noData.handleVisibility(moodList.isEmpty())

        val tagList = statistics.tags.orEmpty()
        tags.binding.content.adapter = StatisticsTagsAdapter(tagList)
        tags.binding.content.handleVisibility(tagList.isNotEmpty())
        tags.binding.noData.handleVisibility(tagList.isEmpty())

        val insightList = statistics.insights.orEmpty()
        insightsAdapter.submitList(insightList.map { InsightItem(it) })
        insights.binding.content.handleVisibility(insightList.isNotEmpty())
        insights.binding.noData.handleVisibility(insightList.isEmpty())
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back from another screen counts as a new screen view.
        Firebase.analytics.logEvent("screen_view") {
            param("screen_name", "statistics")
            param("screen_class", "StatisticsActivity")
        }
    }
}
