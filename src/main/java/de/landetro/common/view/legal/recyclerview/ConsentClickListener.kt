package de.landetro.common.view.legal.recyclerview

import de.landetro.common.view.legal.model.ConsentOptionsItems
import de.landetro.common.view.recyclerview.ItemClickListener

/**
 * The listener given to ConsentItemViewHolder must implement this interface, because it is cast
 * without a check.
 */
interface ConsentClickListener : ItemClickListener {

    /**
     * Triggered when an  item is selected
     */
    fun onConsentToggleSelect(select: Boolean, consentItem: ConsentOptionsItems)

    /**
     * Trigger on tap of an annotated link in the item list
     * @param linkType annotation tag
     */
    fun onLinkCLick(linkType: String)
}
