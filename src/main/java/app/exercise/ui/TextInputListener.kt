/*
 * Applies text entered for the list item at a fixed position on an ExercisePageView. It stores the
 * text on that item as a new MultipickerModel and forwards the input map to the item's listener,
 * which must be an ExerciseActivity. It then refreshes that row.
 */
package app.exercise.ui

import app.discover.list.ListItem
import de.landetro.exercise.presentation.ExerciseActivity
import exercise.ui.MultipickerItem
import recycler.RecyclerAdapterBase
import session.model.MultipickerModel

internal class TextInputListener(
    private val page: ExercisePageView,
    private val position: Int,
    private val text: String
) : Function1<HashMap<*, *>, Unit> {

    public override fun invoke(param: HashMap<*, *>) {
        val adapter = page.recyclerView.adapter as LayoutBinder?
        if (adapter == null) return
        val adapterItems = (adapter.recyclerAdapter as RecyclerAdapterBase).items
        val item = adapterItems.get(this.position) as ListItem
        // Items that are not MultipickerItems are left as they are, and no refresh happens.
        if (item !is MultipickerItem) return
        item.model.item.newItem = MultipickerModel(this.text)
        val listener = item.model.listener
        if (listener != null) {
            (listener as ExerciseActivity).saveInput(param)
        }
        adapter.refreshItem(this.position)
    }
}
