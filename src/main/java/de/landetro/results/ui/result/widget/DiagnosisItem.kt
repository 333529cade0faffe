/*
 * Wraps a Diagnosis as a list row tagged with the diagnosis item resource id.
 */
package de.landetro.results.ui.result.widget

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.results.R

class DiagnosisItem(
    val diagnosis: Diagnosis
) : ListItemType(
    R.id.item_results_details_diagnosis
)
