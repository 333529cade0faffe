/*
 * Opens month or year statistics for premium users and sends everyone else to the paywall. Each
 * public method wraps its launch in handleStatisticsOpen, which checks access before running it.
 */
package de.landetro.navigation

import de.landetro.common.data.User
import de.landetro.dashboard.ui.DashboardNavigator
import de.landetro.statistics.model.StatisticsType

import javax.inject.Inject

class DashboardCoordinator @Inject constructor(
    private val user: User,
    private val activityStarter: ActivityStarter
) : DashboardNavigator {

    override fun showMonthStatistics(month: String, year: String) {
        handleStatisticsOpen {
            activityStarter.openStatistics {
                // MonthStatistics takes year first and then month, the reverse of this method's
                // parameter order.
                putExtra("ARGUMENT_STATISTICS_TYPE", StatisticsType.MonthStatistics(year, month))
            }
        }
    }

    override fun showYearStatistics(year: String) {
        handleStatisticsOpen {
            activityStarter.openStatistics {
                putExtra("ARGUMENT_STATISTICS_TYPE", StatisticsType.YearStatistics(year))
            }
        }
    }

    /**
     * The premium check runs on every call. Without access, the callback never runs and the
     * paywall opens with location "statistics".
     */
    private fun handleStatisticsOpen(callback: () -> Unit) {
        if (user.hasPremiumAccess()) {
            callback()
        } else {
            activityStarter.openPaywall("statistics")
        }
    }
}
