/*
 * Opens a dashboard item through the view holder when invoked, with the stored type choosing which
 * flag goes to openDashboardItem.
 */
package dashboard.items

import app.dashboard.QuestionBlock
import app.dashboard.adapter.DashboardViewHolder
import app.discover.list.ClickListener
import de.landetro.dashboard.ui.recyclerview.listener.DashboardItemClickListener

class DashboardToggleCallback(
        private val holder: DashboardViewHolder,
        private val listener: ClickListener,
        private val model: QuestionBlock,
        private val type: Int) : () -> Unit {

    override fun invoke() {
        // Type 0 passes block = true and type 1 passes block = false; every other type passes
        // afterExercise = true and leaves block unset. The listener must be a
        // DashboardItemClickListener.
        when (type) {
            TYPE_DASHBOARD_ITEM -> holder.openDashboardItem(listener as DashboardItemClickListener, model, block = true)
            TYPE_DASHBOARD_ITEM_NOT_CLICKABLE -> holder.openDashboardItem(listener as DashboardItemClickListener, model, block = false)
            else -> holder.openDashboardItem(listener as DashboardItemClickListener, model, afterExercise = true)
        }
    }

    companion object {
        const val TYPE_DASHBOARD_ITEM = 0
        const val TYPE_DASHBOARD_ITEM_NOT_CLICKABLE = 1
    }

}
