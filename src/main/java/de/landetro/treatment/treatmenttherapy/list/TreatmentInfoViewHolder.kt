package de.landetro.treatment.treatmenttherapy.list

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.treatment.databinding.ItemTreatmentInfoBinding

/**
 * Implementation of [BaseViewHolder].
 *
 * Holder for the treatment info item; it has nothing to bind.
 */
class TreatmentInfoViewHolder(binding: ItemTreatmentInfoBinding) :
    BaseViewHolder<TreatmentInfoItem>(binding.root) {

    val binding: ItemTreatmentInfoBinding = binding

    /**
     * No views are bound and no click handler is set, so taps on this item are never reported.
     */
    override fun bind(model: TreatmentInfoItem, clickListener: ItemClickListener) {}
}
