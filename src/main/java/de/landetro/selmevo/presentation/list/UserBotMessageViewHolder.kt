/*
 * Writes a UserBotMessageItem's text into the message view of its own layout, separate from
 * MessageViewHolder's; the click listener goes unused, so clicks are not handled.
 */
package de.landetro.selmevo.presentation.list

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.selmevo.databinding.ViewChatItemUserBotMessageBinding

class UserBotMessageViewHolder(private val binding: ViewChatItemUserBotMessageBinding) : BaseViewHolder<UserBotMessageItem>(binding.root) {
    override fun bind(model: UserBotMessageItem, clickListener: ItemClickListener) {
        binding.message.text = model.text
    }
}
