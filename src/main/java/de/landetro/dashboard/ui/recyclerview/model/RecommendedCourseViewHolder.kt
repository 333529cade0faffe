/*
 * Binds a recommended course card from the wrapped model: thumbnail, title and media types, with
 * the whole card clickable.
 */
package de.landetro.dashboard.ui.recyclerview.model

import de.landetro.common.extensions.loadUrl
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.dashboard.databinding.ItemRecommendedCourseListItemBinding
import de.landetro.dashboard.ui.recyclerview.listener.DashboardItemClickListener

class RecommendedCourseViewHolder(val binding: ItemRecommendedCourseListItemBinding) : BaseViewHolder<RecommendedCourseItem>(binding.root) {

    override fun bind(model: RecommendedCourseItem, clickListener: ItemClickListener) = with(binding) {
        // The listener is cast to DashboardItemClickListener, so a click throws ClassCastException
        // for any other ItemClickListener. A click passes on the deeplink.
        root.setOnClickListener { (clickListener as DashboardItemClickListener).onCourseClicked(model.model.deeplink)  }
        container.loadUrl(model.model.thumbnail)
        title.text = model.model.title
        mediaTypes.setup(model.model.mediaTypes)
    }
}
