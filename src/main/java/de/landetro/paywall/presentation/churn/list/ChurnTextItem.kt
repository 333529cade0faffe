/*
 * Shows one text string in a churn list row, passed to formattedText together with the offer
 * details string resource when bound.
 */
package de.landetro.paywall.presentation.churn.list

import android.view.LayoutInflater
import android.view.ViewGroup

import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem

import de.landetro.common.extensions.formattedText
import de.landetro.paywall.R
import de.landetro.paywall.databinding.ItemChurnTextBinding

class ChurnTextItem(model: String) : ModelAbstractBindingItem<String, ItemChurnTextBinding>(model) {
    override val type = R.id.item_churn_text
    /**
     * The identifier comes from the text's hash, so two rows with equal strings get the same
     * identifier.
     */
    override var identifier = model.hashCode().toLong()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ItemChurnTextBinding = ItemChurnTextBinding.inflate(inflater, parent, false)

    override fun bindView(binding: ItemChurnTextBinding, payloads: List<Any>) {
        // Payloads are ignored, so every bind rewrites the whole body.
        binding.body.formattedText(R.string.offer_details, model)
    }
}
