/*
 * List row wrapping a ConsentClickListener model, keyed by the item_details_consent_card id.
 */
package app.details

import app.discover.list.ListItem

class CardItem(val model: ConsentClickListener) : ListItem(R.id.item_details_consent_card)
