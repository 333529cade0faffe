/*
 * Binds a DiagnosisItem to its row. Each bind copies the selection state, the image and both texts
 * from the item's Diagnosis onto the views.
 */
package de.landetro.results.ui.result.widget

import de.landetro.common.extensions.resourceDrawable
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.results.databinding.ItemResultsDetailsDiagnosisBinding

class DiagnosisViewHolder(val binding: ItemResultsDetailsDiagnosisBinding) :
    BaseViewHolder<DiagnosisItem>(binding.root) {

    override fun bind(model: DiagnosisItem, clickListener: ItemClickListener) {
        binding.apply {
            // One flag drives all four views, so they always switch selection together.
            val selected = model.diagnosis.isSelected
            title.isSelected = selected
            details.isSelected = selected
            line.isSelected = selected
            selector.isSelected = selected
            image.apply {
                // A null scale type keeps the recycled view's current one, so a Medium row reused
                // from a Low row keeps FIT_END.
                model.diagnosis.scaleType?.let { scaleType = it }
                resourceDrawable(model.diagnosis.image)
            }
            title.text = model.diagnosis.title
            details.text = model.diagnosis.details
        }
    }

}
