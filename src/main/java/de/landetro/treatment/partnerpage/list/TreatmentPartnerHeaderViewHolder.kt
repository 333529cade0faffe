/*
 * Binds a TreatmentPartnerHeaderItem by copying the header model's image, title and text into the
 * matching views of its binding.
 */
package de.landetro.treatment.partnerpage.list

import de.landetro.common.extensions.imageResource
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.treatment.databinding.BetterHelpTreatmentHeaderViewBinding

class TreatmentPartnerHeaderViewHolder(val binding: BetterHelpTreatmentHeaderViewBinding) :
    BaseViewHolder<TreatmentPartnerHeaderItem>(binding.root) {

    override fun bind(model: TreatmentPartnerHeaderItem, clickListener: ItemClickListener) {
        // The image goes through the common imageResource extension, while title and text use
        // setText.
        binding.image.imageResource(model.model.image)
        binding.title.setText(model.model.title)
        binding.text.setText(model.model.text)
    }
}
