/*
 * Renders the non-selectable legal row, whose terms and privacy views run the two callbacks passed
 * to the constructor.
 */
package de.landetro.paywall.presentation.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import de.landetro.paywall.R
import de.landetro.paywall.databinding.PricingLegalItemBinding

class PricingLegalItem(
    private val termsAndConditionsCallback: () -> Unit,
    private val privacyPolicyCallback: () -> Unit
) : AbstractBindingItem<PricingLegalItemBinding>() {

    override var isSelectable = false

    override val type = R.id.item_pricing_legal
    /**
     * The identifier is the view type id, so this row keeps one stable id.
     */
    override var identifier = type.toLong()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        PricingLegalItemBinding.inflate(inflater, parent, false).apply {
            // Listeners are attached once when the view is inflated, and there is no bindView.
            // They keep the callbacks of the item that created the binding.
            terms.setOnClickListener {
                termsAndConditionsCallback.invoke()
            }

            privacy.setOnClickListener {
                privacyPolicyCallback.invoke()
            }
        }
}
