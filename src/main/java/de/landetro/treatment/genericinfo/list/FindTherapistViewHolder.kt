/*
 * Fills the find-therapist card's details text. It uses a separate string when the context reports
 * the AT or CH region and the generic string otherwise, and it ignores the item and the listener.
 */
package de.landetro.treatment.genericinfo.list

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.core.utils.isRegion
import de.landetro.treatment.R
import de.landetro.treatment.databinding.GenericTreatmentInfoFindTherapistViewBinding

class FindTherapistViewHolder(val binding: GenericTreatmentInfoFindTherapistViewBinding) :
    BaseViewHolder<FindTherapistItem>(binding.root) {

    override fun bind(model: FindTherapistItem, clickListener: ItemClickListener) {
        // The text is set on every bind, so a recycled holder always shows the text for the
        // current region.
        binding.findTherapistDetails.setText(
            if (binding.findTherapistDetails.context.isRegion("AT", "CH")) {
                R.string.therapy_generic_ch_at_content_text
            } else {
                R.string.therapy_generic_content_text
            }
        )
    }
}
