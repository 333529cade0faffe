/*
 * Shows one line of text from a string resource as a non-selectable row, with the resource id as
 * the item's model.
 */
package de.landetro.paywall.presentation.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import de.landetro.paywall.R
import de.landetro.paywall.databinding.PricingInfoItemBinding

class PricingInfoItem(@StringRes textResId: Int) :
    ModelAbstractBindingItem<Int, PricingInfoItemBinding>(textResId) {

    override var isSelectable = false

    override val type = R.id.item_pricing_info
    /**
     * Int.hashCode() returns the value itself, so the identifier equals the resource id. Two rows
     * with the same text share it.
     */
    override var identifier = model.hashCode().toLong()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        PricingInfoItemBinding.inflate(inflater, parent, false)

    override fun bindView(binding: PricingInfoItemBinding, payloads: List<Any>) {
        binding.text.setText(model)
    }
}
