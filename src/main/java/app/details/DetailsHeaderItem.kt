/*
 * List row carrying a DetailsHeader, keyed by the item_details_header id.
 */
package app.details

import app.discover.list.ListItem

class DetailsHeaderItem(val model: DetailsHeader) : ListItem(R.id.item_details_header)
