/*
 * Turns a RecyclerView view type into a view holder by inflating the binding that matches one of
 * three item ids. Each id here must equal the one its item class passes to ListItemType, or that
 * item gets the wrong typed holder.
 */
package de.landetro.selmevo.presentation.list

import android.view.LayoutInflater
import android.view.ViewGroup
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ViewHolderTypeFactory
import de.landetro.selmevo.R
import de.landetro.selmevo.databinding.ViewChatItemLandetroMessageBinding
import de.landetro.selmevo.databinding.ViewChatItemUserBotMessageBinding
import de.landetro.selmevo.databinding.ViewTypingBinding

class SelmevoTypeFactory : ViewHolderTypeFactory {

    override fun create(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        // Any other id throws UnsupportedOperationException, so a new item type fails until it
        // gets a branch here.
        return when (viewType) {
            R.id.item_selmevo_typing -> {
                // attachToParent is false because RecyclerView adds the row itself; passing parent
                // still sizes the root correctly.
                val binding = ViewTypingBinding.inflate(inflater, parent, false)

                TypingViewHolder(binding)
            }
            R.id.item_selmevo_userbot_message -> {
                val binding = ViewChatItemUserBotMessageBinding.inflate(inflater, parent, false)

                UserBotMessageViewHolder(binding)
            }
            R.id.item_selmevo_message -> {
                val binding = ViewChatItemLandetroMessageBinding.inflate(inflater, parent, false)

                MessageViewHolder(binding)
            }
            else -> throw UnsupportedOperationException("no viewHolder found")
        }
    }
}
