/*
 * Shows one page per date, each page an inner RecyclerView with its own BaseListAdapter built from
 * the shared type factory and click listener. Pages are diffed by the DiffUtil callback. Binding
 * hands only the day's item list to the inner adapter.
 */
package de.landetro.dashboard.ui.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.dashboard.databinding.ItemDashboardDayBinding
import de.landetro.dashboard.ui.recyclerview.model.DiscountOfferWidgetItem
import de.landetro.dashboard.ui.recyclerview.model.RemoteInfoWidgetItem
import org.joda.time.LocalDate

class DashboardDaysAdapter(
    private val factory: DashboardTypeFactoryImpl,
    private val listener: ItemClickListener,
    private val decoration: RecyclerView.ItemDecoration
) : ListAdapter<Pair<LocalDate, List<ListItemType>>, DashboardDaysAdapter.DashboardDayViewHolder>(
    DiffUtil
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardDayViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemDashboardDayBinding.inflate(inflater, parent, false)

        // Added once when a holder is created, not in bind, so rebinding a recycled page does not
        // add the decoration again.
        binding.root.addItemDecoration(decoration)

        return DashboardDayViewHolder(binding, factory, listener)
    }

    override fun onBindViewHolder(holder: DashboardDayViewHolder, position: Int) {
        // The date is not displayed; only the item list is bound.
        holder.bind(getItem(position).second)
    }

    class DashboardDayViewHolder(
        val binding: ItemDashboardDayBinding,
        factory: DashboardTypeFactoryImpl,
        listener: ItemClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        val adapter = BaseListAdapter(factory, listener)

        init {
            binding.root.adapter = adapter
        }

        fun bind(items: List<ListItemType>) {
            adapter.submitList(items)

            // When the first item is a discount offer or remote info widget, the jump to the top
            // is posted so it runs after the current bind work on the UI thread.
            when (items.getOrNull(0)) {
                is DiscountOfferWidgetItem, is RemoteInfoWidgetItem -> binding.root.post {
                    binding.root.scrollToPosition(0)
                }
            }
        }
    }
}
