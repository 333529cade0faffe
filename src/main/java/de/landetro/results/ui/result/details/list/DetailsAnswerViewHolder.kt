/*
 * Binds one answer row: it loads the answer's icon through Glide at a fixed size with a top
 * padding, or resets the icon view when there is no icon, then fills in the title and a count
 * prefixed with x.
 */
package de.landetro.results.ui.result.details.list

import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import de.landetro.common.extensions.dimen
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.core.utils.DeviceUtils
import de.landetro.results.databinding.DetailsAnswerViewBinding

class DetailsAnswerViewHolder(val binding: DetailsAnswerViewBinding) :
    BaseViewHolder<DetailsAnswerItem>(binding.root) {

    override fun bind(model: DetailsAnswerItem, clickListener: ItemClickListener) {
        val details = model.model

        // A null icon url clears any previous image and the top padding.
        details.answer.icon?.let {
            handleIcon(binding.icon, it, details.size, details.topPadding)
        } ?: run {
            // Clearing through Glide cancels any load still pending from an earlier bind of this
            // recycled view, so an old image cannot arrive after the reset.
            Glide.with(binding.icon.context).clear(binding.icon)
            binding.icon.setImageDrawable(null)
            binding.icon.setPadding(0, 0, 0, 0)
        }

        binding.detailsAnswerTitle.text = details.answer.title
        // Formats with the locale from DeviceUtils, so a count of 12 is shown as x12.
        binding.detailsAnswerCount.text = "x%d".format(DeviceUtils.formatLocale(), details.answer.count)
    }

    private fun handleIcon(iconView: AppCompatImageView, url: String, size: Int, topPadding: Int) {
        val builder = Glide.with(iconView.context).load(url)

        // size and topPadding are resource ids resolved to pixels here, and override makes Glide
        // decode the image to that pixel size in both width and height.
        builder.override(iconView.dimen(size)).into(iconView)
        iconView.setPadding(0, iconView.dimen(topPadding), 0, 0)
    }
}
