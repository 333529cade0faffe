/*
 * Chat list item holding one message text, keyed by item_selmevo_message so the factory picks
 * MessageViewHolder.
 */
package de.landetro.selmevo.presentation.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.selmevo.R

class MessageItem(val text: String) : ListItemType(R.id.item_selmevo_message)
