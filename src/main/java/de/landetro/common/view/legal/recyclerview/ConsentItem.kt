package de.landetro.common.view.legal.recyclerview

import de.landetro.common.R
import de.landetro.common.view.legal.model.ConsentOptionsItems
import de.landetro.common.view.recyclerview.ListItemType

/**
 * Toggle item consisting of a checkbox and text
 * @param consentOptions the model containing the required data
 */
class ConsentItem(val consentOptions: ConsentOptionsItems) :
    ListItemType(R.id.item_consent_toggle) {

    /**
     * Identity is the model's toString(), so two models with the same string form share one
     * identifier.
     */
    override fun identifier(): String {
        return consentOptions.toString()
    }
}
