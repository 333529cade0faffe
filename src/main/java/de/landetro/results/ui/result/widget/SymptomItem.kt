/*
 * Wraps a ResultData as a symptom list row tagged with the symptom item resource id.
 */
package de.landetro.results.ui.result.widget

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.results.R
import de.landetro.results.data.ResultData

class SymptomItem(val data: ResultData) :
    ListItemType(R.id.item_results_details_symptom)
