/*
 * Binds one consent toggle row: it shows the option's text, makes the highlight phrase a link that
 * reports the option's type to the click listener, and copies checkbox changes into the model's
 * isSelected before notifying the listener. The model is changed in place, so a rebound row shows
 * the last choice.
 */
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
            // The checkbox is synced to the model's selection on every bind, with the previous
            // listener cleared first so a reused row does not write into the new model.
            consentStatus.setOnCheckedChangeListener(null)
            consentStatus.isChecked = model.consentOptions.isSelected
            consentText.setText(model.consentOptions.text)
            // A blank highlight adds no link, so the whole text stays plain.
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
            // The listener is attached only after isChecked is set above, so that sync never
            // reaches the callback. The cast requires the adapter's listener to be a
            // ConsentClickListener, or a toggle throws ClassCastException.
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
