/*
 * Data-less list item whose id selects TypingViewHolder and the typing layout.
 */
package de.landetro.selmevo.presentation.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.selmevo.R

class TypingItem : ListItemType(R.id.item_selmevo_typing)
