/*
 * Runs a dashboard action as a no-argument function. The stored type picks between opening the
 * journal history and reloading the selected day, and both run on the fragment behind the
 * listener.
 */
package dashboard.items

import app.dashboard3.DashboardFragment
import app.discover.list.ClickListener
import de.landetro.dashboard.ui.recyclerview.listener.DashboardItemClickListener

internal class DashboardCallback(
        private val listener: ClickListener,
        private val type: Int) : () -> Unit {

    override fun invoke() {
        when (type) {
            TYPE_DASHBOARD_CALENDAR -> {
                // The listener must be a DashboardFragment, or these casts throw.
                val dashboardListener = listener as DashboardItemClickListener
                val fragment = dashboardListener as DashboardFragment
                fragment.openJournalHistory("card")
            }
            else -> {
                val dashboardListener = listener as DashboardItemClickListener
                val fragment = dashboardListener as DashboardFragment
                fragment.viewModel.reloadSelectedDay()
            }
        }
    }

    companion object {
        const val TYPE_DASHBOARD_CALENDAR = 0
    }

}
