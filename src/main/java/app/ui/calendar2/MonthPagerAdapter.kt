/*
 * Shows each (date, items) page of the day pager as its own vertical RecyclerView, with pages
 * compared through MonthDiffCallback. Each holder gets an inflated list carrying the shared
 * spacing decoration and a nested CategoryListAdapter, and binding submits the page's items to
 * that nested adapter.
 */
package app.ui.calendar2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.a0_2
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.items.ChartItem
import app.dashboard.items.SummaryItem
import app.discover.list.ClickListener
import app.discover.list.ListItem
import app.list2.ItemAdapter
import runner.dispatch.DispatchRunnable
import app.ui.VerticalSpacingItemDecoration
import app.ui.binding.ListStateBinding
import org.joda.time.LocalDate

class MonthPagerAdapter(
    val factory: a0_2,
    val listener: ClickListener,
    val decoration: VerticalSpacingItemDecoration,
) : ItemAdapter<LocalDate, List<ListItem>>(MonthDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rv = LayoutInflater.from(parent.context).inflate(R.layout.calendar_details_list, parent, false) as RecyclerView
        val binding = ListStateBinding(rv)
        // The same decoration instance is added to every page's list.
        rv.addItemDecoration(decoration)
        val holder = MonthViewHolder(binding = binding, factory = factory, listener = listener)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates MonthViewHolder.
        holder as MonthViewHolder
        val month = currentList[position].second
        holder.monthAdapter.submitList(month)
        // getOrNull lets an empty page bind without throwing.
        val first = month.getOrNull(0)
        if (first is ChartItem || first is SummaryItem) {
            // For pages that start with a chart or summary, DispatchRunnable code 24 is posted to
            // the list, so it runs on a later message rather than inside the bind.
            holder.binding.list.post(DispatchRunnable(holder, 24))
        }
    }
}
