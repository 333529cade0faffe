package de.landetro.statistics.presentation

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import app.ui.NetworkAwareActivity
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.statistics.R
import deeplink.DeeplinkOpener
import javax.inject.Inject
import links.isWebUrl
import navigation.Navigator
import statistics.DateRange
import statistics.Period
import statistics.Year
import statistics.YearMonth
import statisticsbinding.StatisticsBinding
import statistics2.StatisticsViewModel
import toolbar.applyToolbarTypeface

/**
 * Screen showing insights and statistics about the user.
 *
 * This activity is used to show all types of statistics.
 * @see [Period] for the available statistics types.
 */
@AndroidEntryPoint
class StatisticsActivity : NetworkAwareActivity(), DeeplinkOpener {

    @Inject
    lateinit var navigator: Navigator

    private val binding: StatisticsBinding by lazy(LazyThreadSafetyMode.NONE) {
        StatisticsBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<StatisticsViewModel>()

    override fun openDeeplink(deeplink: String, insightId: String, isInternalLink: Boolean) {
        // Web-URL deeplinks also load the matching insight. handleUri runs for every deeplink
        // either way.
        if (deeplink.isWebUrl && insightId != null) {
            viewModel.loadInsightById(insightId)
        }
        navigator.handleUri(
            deeplink,
            null
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before setContentView so the inflated views pick it up.
        setTheme(R.style.Theme_App_NoActionBar)
        setContentView(binding.root)
        val extras = intent.extras
        // API 34+ uses the typed getParcelable. Older versions cast, so a value that isn't a
        // Period gives null.
        val period = if (extras == null) {
            null
        } else if (Build.VERSION.SDK_INT >= 34) {
            extras.getParcelable("ARGUMENT_STATISTICS_TYPE", Period::class.java)
        } else {
            @Suppress("DEPRECATION")
            extras.getParcelable<Parcelable>("ARGUMENT_STATISTICS_TYPE") as? Period
        }
        // Without a Period, nothing is observed or loaded, and only the toolbar and button are set
        // up.
        if (period != null) {
            viewModel.results.observe(
                this,
                Observer {
                    with(binding) {
                        dateTextView.text = it.timeFrame
                        weekPreviewView.setRanges(it.ranges)
                        descriptionTextView.text =
                            HtmlCompat.fromHtml(it.content, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        // The button group is shown only for weekly insights.
                        buttonGroup.visibility = if (it.isWeeklyInsight) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                }
            )

            // Each branch calls the loadStatistics overload for that Period subtype.
            when (period) {
                is Year -> {
                    viewModel.loadStatistics(period)
                }
                is YearMonth -> {
                    viewModel.loadStatistics(period)
                }
                is DateRange -> {
                    viewModel.loadStatistics(period)
                }
            }
        }

        binding.collapsingToolbar.applyToolbarTypeface()
        binding.button.setOnClickListener {
            viewModel.loadNextInsight()
        }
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
