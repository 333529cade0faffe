/*
 * Handles a click on one of the dashboard controls, with action choosing which one. Action 0
 * refreshes the storage tooltip, 1 and 2 step the selected date back or forward by one day, and
 * any other value opens CalendarActivity for the selected date. The day steps keep
 * viewModel.selectedDate, the header and the pager position moving together, and they reload the
 * day only when an internet connection is present.
 */
package app.dashboard3

import analytics.AnalyticsLogger
import android.content.Intent
import android.view.View
import de.landetro.dashboard.ui.calendar.CalendarActivity
import org.joda.time.LocalDate
import app.support3.CommonUtils

class DashboardClickListener(
    val fragment: DashboardFragment,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> fragment.updateStorageTooltip()
            1 -> {
                AnalyticsLogger.logEvent("previous_day_change")

                // The date is changed first so the header and the reload both read the new day.
                // Stepping back has no lower bound.
                fragment.viewModel.selectedDate = fragment.viewModel.selectedDate.minusDays(1)
                fragment.updateHeader(fragment.viewModel.selectedDate)

                if (CommonUtils.hasInternetConnection(fragment.requireContext())) {
                    fragment.viewModel.reloadDay(fragment.viewModel.selectedDate)
                }

                val dashboardPager = fragment.binding.dashboardPager
                dashboardPager.setCurrentItem(dashboardPager.currentItem - 1)
            }

            2 -> {
                val next = fragment.viewModel.selectedDate.plusDays(1)
                // Blocks moving past today. With today selected, next is tomorrow, isAfter returns
                // true, and the click ends before any logging or state change.
                if (next.isAfter(LocalDate())) {
                    return
                }

                AnalyticsLogger.logEvent("next_day_change")

                fragment.viewModel.selectedDate = next
                fragment.updateHeader(next)

                if (CommonUtils.hasInternetConnection(fragment.requireContext())) {
                    fragment.viewModel.reloadDay(fragment.viewModel.selectedDate)
                }

                val dashboardPager = fragment.binding.dashboardPager
                dashboardPager.setCurrentItem(dashboardPager.currentItem + 1)
            }

            else -> {
                val calendarIntent =
                    Intent(fragment.context, CalendarActivity::class.java).apply {
                        // The Joda LocalDate goes in as a Serializable extra under DATE_KEY, the
                        // same key that DashboardResultHandler action 9 reads back from a result.
                        putExtra("DATE_KEY", fragment.viewModel.selectedDate)
                    }

                fragment.insightLauncher.launch(calendarIntent)
            }
        }
    }

}
