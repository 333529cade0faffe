/*
 * Holds the header card's binding. bind does nothing, so the header shows only what its layout
 * defines, whatever item or listener is passed.
 */
package de.landetro.treatment.genericinfo.list

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.treatment.databinding.GenericTreatmentInfoHeaderViewBinding

class GenericTreatmentInfoHeaderViewHolder(val binding: GenericTreatmentInfoHeaderViewBinding) :
    BaseViewHolder<GenericTreatmentInfoHeaderItem>(binding.root) {

    override fun bind(model: GenericTreatmentInfoHeaderItem, clickListener: ItemClickListener) {
    }
}
