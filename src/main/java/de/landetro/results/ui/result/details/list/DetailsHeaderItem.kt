/*
 * Wraps a DetailsHeader as a list row of the header view type.
 */
package de.landetro.results.ui.result.details.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.results.R

class DetailsHeaderItem(val model: DetailsHeader) : ListItemType(R.id.item_details_header)
