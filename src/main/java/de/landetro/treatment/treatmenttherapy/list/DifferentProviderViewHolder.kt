/*
 * Binds the fallback insurance-provider row, which shows a fixed string from resources instead of
 * provider data and reports taps through the listener.
 */
package de.landetro.treatment.treatmenttherapy.list

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.treatment.R
import de.landetro.treatment.databinding.ItemInsuranceProviderBinding

/**
 * Implementation of [BaseViewHolder].
 *
 * Bind list item for a different insurance provider.
 */
class DifferentProviderViewHolder(val binding: ItemInsuranceProviderBinding) :
    BaseViewHolder<DifferentProviderItem>(binding.root) {

    override fun bind(model: DifferentProviderItem, clickListener: ItemClickListener) {
        with(binding) {
            name.setText(R.string.treatment_therapy_insurance_default)
            // The click listener is cast to TreatmentClickListener only when the row is tapped.
            // The adapter must therefore pass a TreatmentClickListener, or the tap throws
            // ClassCastException.
            root.setOnClickListener {
                (clickListener as TreatmentClickListener).onInsuranceProviderClicked(model)
            }
        }
    }
}
