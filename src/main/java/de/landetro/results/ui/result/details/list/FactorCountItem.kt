/*
 * Wraps a CountItem as a list row of the factor count view type.
 */
package de.landetro.results.ui.result.details.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.results.R

class FactorCountItem(val model: CountItem) : ListItemType(R.id.item_factor_count)
