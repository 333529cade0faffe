/*
 * Shows a horizontally snapping carousel of snacks, together with a loading indicator. init adds
 * the spacing and snapping once per holder. Each bind toggles the indicator and replaces the
 * carousel's adapter with fresh SnackItem entries.
 */
package de.landetro.dashboard.ui.recyclerview.model

import androidx.recyclerview.widget.LinearSnapHelper

import de.landetro.common.extensions.dimen
import de.landetro.common.extensions.handleVisibility
import de.landetro.common.view.HorizontalSpaceItemDecoration
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.dashboard.R
import de.landetro.dashboard.databinding.ItemSnackWidgetBinding
import de.landetro.dashboard.model.Snack
import de.landetro.dashboard.ui.recyclerview.DashboardTypeFactoryImpl

class SnackWidgetViewHolder(val binding: ItemSnackWidgetBinding) : BaseViewHolder<SnackWidgetItem>(binding.root) {

    init {
        val margin = binding.root.dimen(R.dimen.item_snack_carousel_spacing)
        binding.snackList.addItemDecoration(HorizontalSpaceItemDecoration(margin))
        // The snap helper is attached once, in init, because attaching a second one to the same
        // RecyclerView throws IllegalStateException.
        LinearSnapHelper().attachToRecyclerView(binding.snackList)
    }

    override fun bind(model: SnackWidgetItem, clickListener: ItemClickListener) {
        binding.loading.handleVisibility(model.isLoading)
        // The list is rebuilt even while loading, and a null snackList gives an empty carousel.
        setSnackList(model.snackList?.snacks, clickListener)
    }

    private fun setSnackList(snacks: List<Snack>?, clickListener: ItemClickListener) {
        val list = arrayListOf<ListItemType>()
        snacks?.forEach { list.add(SnackItem(it)) }
        binding.snackList.adapter = BaseListAdapter(DashboardTypeFactoryImpl(), clickListener).apply { submitList(list) }
    }
}
