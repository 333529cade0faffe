/*
 * Binds a CountItem to three bar segments, one each for the positive, neutral and negative counts,
 * each sized by its own count through setWeightWithText.
 */
package de.landetro.results.ui.result.details.list

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.results.databinding.FactorCountViewBinding

class FactorCountViewHolder(val binding: FactorCountViewBinding) :
    BaseViewHolder<FactorCountItem>(binding.root) {

    override fun bind(model: FactorCountItem, clickListener: ItemClickListener) {
        // Each call sets visibility and layout params again, so rebinding a recycled row with new
        // counts resizes every shown segment.
        binding.factorCountPositive.setWeightWithText(model.model.positive)
        binding.factorCountNeutral.setWeightWithText(model.model.neutral)
        binding.factorCountNegative.setWeightWithText(model.model.negative)
    }
}
