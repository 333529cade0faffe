/*
 * Binds one snack card: title, optional duration, media types, an access icon, and the category's
 * tag, tint and image. Whether the card is clickable depends on the snack having a deeplink, and
 * snackAccessIcon picks the icon.
 */
package de.landetro.dashboard.ui.recyclerview.model

import de.landetro.common.extensions.backgroundHexTint
import de.landetro.common.extensions.hide
import de.landetro.common.extensions.loadUrl
import de.landetro.common.extensions.show
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.dashboard.R
import de.landetro.dashboard.databinding.ItemSnackBinding
import de.landetro.dashboard.model.Snack
import de.landetro.dashboard.ui.recyclerview.listener.DashboardItemClickListener

class SnackItemViewHolder(val binding: ItemSnackBinding) : BaseViewHolder<SnackItem>(binding.root) {

    override fun bind(model: SnackItem, clickListener: ItemClickListener) = with(binding) {
        if (model.model.deeplink != null) {
            root.setOnClickListener { (clickListener as DashboardItemClickListener).onSnackClicked(model.model) }
        } else {
            // The handler is cleared because a recycled holder may still carry one from an earlier
            // snack that had a deeplink.
            root.setOnClickListener(null)
        }
        title.text = model.model.title
        if (model.model.duration != null) {
            duration.text = model.model.duration
            durationContainer.show()
        } else {
            // Only the container is hidden here. The duration text keeps whatever it last held.
            durationContainer.hide()
        }

        mediaTypes.setup(model.model.mediaTypes)

        icon.setImageResource(snackAccessIcon(model.model))

        val category = model.model.category
        snackTag.text = category.title
        snackTag.backgroundHexTint(category.color)
        snackImage.loadUrl(category.imageUrl)
    }

    /**
     * A locked snack shows the lock even when finished. Resource id 0 leaves the icon with no
     * drawable.
     */
    private fun snackAccessIcon(snack: Snack) = when {
        !snack.isAvailable -> R.drawable.ic_lock
        snack.isFinished -> R.drawable.ic_checkmark_green
        else -> 0
    }

}
