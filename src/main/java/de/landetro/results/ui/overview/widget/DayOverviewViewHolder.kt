/*
 * Fills a day overview row from a DayOverviewItem: it styles the title by highlight state, sets up
 * to three mood views from the day's values, then sets the title text.
 */
package de.landetro.results.ui.overview.widget

import de.landetro.common.extensions.landetroTypeface
import de.landetro.common.style.LandetroTypeface
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.results.databinding.ItemResultsDayOverviewBinding

class DayOverviewViewHolder(private val binding: ItemResultsDayOverviewBinding) :
    BaseViewHolder<DayOverviewItem>(binding.root) {

    override fun bind(model: DayOverviewItem, clickListener: ItemClickListener) {
        binding.apply {

            // A null highlight flag leaves typeface and selection unchanged, so a reused view
            // keeps whatever state it had.
            model.day.isHighlighted?.let { isHighlighted ->
                val typeface = if (isHighlighted) LandetroTypeface.BOLD_TEXT
                else LandetroTypeface.DEMI_BOLD
                title.landetroTypeface(typeface)
                title.isSelected = isHighlighted
            }

            // Values map by index to left, middle and right; a two-entry list leaves right
            // untouched, and entries past the third are ignored.
            model.day.value?.let { value ->
                value.getOrNull(0)?.let { left.configure(it.asMood()) }
                value.getOrNull(1)?.let { middle.configure(it.asMood()) }
                value.getOrNull(2)?.let { right.configure(it.asMood()) }
            }

            title.text = model.day.title
        }
    }

}
