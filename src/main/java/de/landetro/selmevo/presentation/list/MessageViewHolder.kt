/*
 * Shows a MessageItem by writing its text into the layout's message view; the click listener
 * passed to bind goes unused, so these rows have no click handling.
 */
package de.landetro.selmevo.presentation.list

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.selmevo.databinding.ViewChatItemLandetroMessageBinding

class MessageViewHolder(private val binding: ViewChatItemLandetroMessageBinding) : BaseViewHolder<MessageItem>(binding.root) {
    override fun bind(model: MessageItem, clickListener: ItemClickListener) {
        binding.message.text = model.text
    }
}
