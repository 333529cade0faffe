/*
 * Wires the hotline card's button to onHotlineClicked on the click listener passed at bind.
 */
package de.landetro.treatment.genericinfo.list

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.treatment.databinding.GenericTreatmentInfoHotlineViewBinding
import de.landetro.treatment.treatmenttherapy.list.GenericTreatmentClickListener

class HotlineViewHolder(val binding: GenericTreatmentInfoHotlineViewBinding) :
    BaseViewHolder<HotlineItem>(binding.root) {

    override fun bind(model: HotlineItem, clickListener: ItemClickListener) {
        // The cast runs on tap, not at bind, so a listener of another type fails only when the
        // button is pressed.
        binding.button.setOnClickListener {
            (clickListener as GenericTreatmentClickListener).onHotlineClicked()
        }
    }
}
