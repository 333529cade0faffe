package de.landetro.common.view.legal.recyclerview

import de.landetro.common.databinding.ItemConsentBinding
import de.landetro.common.extensions.handleLink
import de.landetro.common.extensions.toClickableSpan
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener

class ConsentItemViewHolder(val binding: ItemConsentBinding) :
    BaseViewHolder<ConsentItem>(binding.root) {

    override fun bind(model: ConsentItem, clickListener: ItemClickListener) {
        binding.apply {
            // The model's selection resets to false on every bind, so a reused row starts
            // unselected until the toggle fires again.
            model.consentOptions.isSelected = false
            consentText.setText(model.consentOptions.text)
            // A link span is attached only when there is highlight text to mark inside the consent
            // text.
            if (model.consentOptions.highlight.isNotBlank()) {
                consentText.handleLink(
                    listOf(
                        Pair(
                            model.consentOptions.highlight,
                            model.consentOptions.type.toClickableSpan(listener = clickListener)
                        )
                    )
                )
            }
            // This throws ClassCastException if the listener passed to bind is not a
            // ConsentClickListener.
            consentStatus.setOnCheckedChangeListener { _, isChecked ->
                model.consentOptions.isSelected = isChecked
                (clickListener as ConsentClickListener).onConsentToggleSelect(
                    isChecked,
                    model.consentOptions
                )
            }
        }
    }
}
