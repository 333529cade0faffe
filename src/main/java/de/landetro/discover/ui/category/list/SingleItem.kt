/*
 * Turns a Single into a list row. Its view holder fills the icon, title, lock, duration and media
 * types, and forwards row taps to a CourseCategoryListener.
 */
package de.landetro.discover.ui.category.list

import de.landetro.common.extensions.handleVisibility
import de.landetro.common.extensions.setTextWithVisibility
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.discover.R
import de.landetro.discover.databinding.ItemSingleBinding
import de.landetro.discover.model.Single

class SingleItem(val model: Single) : ListItemType(R.id.item_single) {

    class SingleItemViewHolder(
        val binding: ItemSingleBinding
    ) : BaseViewHolder<SingleItem>(binding.root) {

        override fun bind(model: SingleItem, clickListener: ItemClickListener) {
            // The cast needs the adapter's listener to implement CourseCategoryListener. Any other
            // ItemClickListener makes bind throw ClassCastException.
            setupView(binding, model.model, clickListener as CourseCategoryListener)
        }

        private fun setupView(
            itemBinding: ItemSingleBinding,
            model: Single,
            listener: CourseCategoryListener
        ) {
            // The tap handler is set again on every bind, so a recycled row reports the Single it
            // now shows rather than an earlier one.
            itemBinding.root.setOnClickListener { listener.onSingleClicked(model) }
            itemBinding.icon.loadIcon(model.thumbnail)
            itemBinding.title.text = model.title
            // The lock view's visibility follows the inverse of isAvailable.
            itemBinding.locked.handleVisibility(!model.isAvailable)
            itemBinding.duration.setTextWithVisibility(model.duration)
            itemBinding.mediaTypes.setup(model.mediaTypes)
        }
    }
}
