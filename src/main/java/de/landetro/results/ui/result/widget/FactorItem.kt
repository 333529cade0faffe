/*
 * Wraps a ResultFactor as a list row tagged with the factor item resource id.
 */
package de.landetro.results.ui.result.widget

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.results.R
import de.landetro.results.data.ResultFactor

class FactorItem(val factor: ResultFactor) :
    ListItemType(R.id.item_result_details_factor)
