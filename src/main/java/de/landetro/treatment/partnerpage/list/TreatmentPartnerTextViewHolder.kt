/*
 * Binds a TreatmentPartnerTextItem by copying its title and text into the two views of its
 * binding; no tap handling is set.
 */
package de.landetro.treatment.partnerpage.list

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.treatment.databinding.TreatmentPartnerTextViewBinding

class TreatmentPartnerTextViewHolder(val binding: TreatmentPartnerTextViewBinding) :
    BaseViewHolder<TreatmentPartnerTextItem>(binding.root) {

    override fun bind(model: TreatmentPartnerTextItem, clickListener: ItemClickListener) {
        binding.title.setText(model.model.title)
        binding.text.setText(model.model.text)
    }
}
