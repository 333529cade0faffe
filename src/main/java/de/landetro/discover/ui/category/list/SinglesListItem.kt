/*
 * Renders a list of singles as one row that holds its own nested RecyclerView. The holder
 * configures the inner recycler once when it is created. On each bind it builds a fresh adapter of
 * SingleItem rows and sets the title, which falls back to a string resource when the list has
 * none.
 */
package de.landetro.discover.ui.category.list

import androidx.recyclerview.widget.RecyclerView
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.discover.R
import de.landetro.discover.databinding.ItemSinglesListBinding
import de.landetro.discover.model.SinglesList
import de.landetro.discover.ui.DiscoverTypeFactory

class SinglesListItem(val model: SinglesList) : ListItemType(R.id.item_singles_list) {

    class SinglesListViewHolder(
        val binding: ItemSinglesListBinding
    ) : BaseViewHolder<SinglesListItem>(binding.root) {

        /**
         * Runs once per holder, so the divider decoration is added once and not again on every
         * bind, which would stack dividers.
         */
        init {
            binding.singlesListRecycler.setupRecycler()
        }

        override fun bind(model: SinglesListItem, clickListener: ItemClickListener) {
            with(binding.singlesListRecycler) {
                // Passing the outer click listener through lets taps on inner singles reach the
                // listener that SingleItem casts.
                adapter = BaseListAdapter(DiscoverTypeFactory(), clickListener)
                    .apply {
                        submitList(model.model.list.map { SingleItem(it) })
                    }
            }

            if (model.model.title != null) {
                binding.title.text = model.model.title
            } else {
                binding.title.setText(R.string.singles_list_title)
            }
        }

        private fun RecyclerView.setupRecycler() {
            addItemDecoration(createItemDecoration())
            // Turns off item animations and nested scrolling for the inner list.
            itemAnimator = null
            isNestedScrollingEnabled = false
        }
    }
}
