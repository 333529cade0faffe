/*
 * Binds a DateItem into a text row by casting the item and writing the formatted date into the
 * text view; an item of any other type makes the cast throw ClassCastException.
 */
package app.dashboard.adapter

import app.discover.list.BindableViewHolder
import app.discover.list.ClickListener
import app.discover.list.ListItem
import common.AnalyticsLogger
import itembinding.TextItemBinding

/**
 * View holder for [DateItem].
 */
class AnswerViewHolder(
    val binding: TextItemBinding
) : BindableViewHolder(binding.root, 0) {

    override fun bind(item: ListItem, clickListener: ClickListener) {
        item as DateItem

        binding.textView.text = AnalyticsLogger.formatDate(item.date)
    }
}
