/*
 * Binds one insurance provider row. It loads the provider's image from its URL, shows the company
 * name, and forwards taps to a TreatmentClickListener together with the bound item.
 */
package de.landetro.treatment.treatmenttherapy.list

import de.landetro.common.extensions.loadUrl
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.treatment.databinding.ItemInsuranceProviderBinding

/**
 * Implementation of [BaseViewHolder].
 *
 * Bind list item for insurance provider.
 */
class InsuranceProviderViewHolder(val binding: ItemInsuranceProviderBinding) :
    BaseViewHolder<InsuranceProviderItem>(binding.root) {

    override fun bind(model: InsuranceProviderItem, clickListener: ItemClickListener) {
        with(binding) {
            image.loadUrl(model.insuranceProvider.imageUrl)
            name.text = model.insuranceProvider.company
            // A fresh click lambda that captures this model is set on each bind. A recycled row
            // therefore reports the provider it currently shows.
            root.setOnClickListener {
                (clickListener as TreatmentClickListener).onInsuranceProviderClicked(model)
            }
        }
    }
}
