/*
 * List item holding one text, keyed by the id that selects UserBotMessageViewHolder.
 */
package de.landetro.selmevo.presentation.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.selmevo.R

class UserBotMessageItem(val text: String) : ListItemType(R.id.item_selmevo_userbot_message)
