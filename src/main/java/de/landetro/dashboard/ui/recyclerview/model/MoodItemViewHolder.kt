/*
 * Binds one mood entry into a card row: the mood's borderless face drawable, its text and the time
 * it was measured.
 */
package de.landetro.dashboard.ui.recyclerview.model

import de.landetro.common.extensions.convertToDate
import de.landetro.common.extensions.formattedDate
import de.landetro.common.extensions.resourceDrawable
import de.landetro.common.extensions.timeFormat
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.dashboard.databinding.ItemMoodBinding

class MoodItemViewHolder(val binding: ItemMoodBinding) : BaseViewHolder<MoodCardItem>(binding.root) {

    override fun bind(model: MoodCardItem, clickListener: ItemClickListener) = with(binding) {
        moodFace.resourceDrawable(model.mood.mood.borderlessFace())
        mood.setText(model.mood.mood.text())
        // measuredAt is converted to a date before formatting, and the time format is taken from
        // the root view's context.
        time.formattedDate(model.mood.measuredAt.convertToDate(), root.context.timeFormat())
    }
}
