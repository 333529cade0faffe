/*
 * Binds a TreatmentPartnerButtonItem to its view binding. The model's disclaimer and button values
 * go into two views, and a tap on the button is forwarded to the click listener passed in at bind
 * time.
 */
package de.landetro.treatment.partnerpage.list

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.treatment.databinding.TreatmentPartnerButtonViewBinding
import de.landetro.treatment.treatmenttherapy.list.TreatmentPartnerClickListener

class TreatmentPartnerButtonViewHolder(val binding: TreatmentPartnerButtonViewBinding) :
    BaseViewHolder<TreatmentPartnerButtonItem>(binding.root) {

    override fun bind(model: TreatmentPartnerButtonItem, clickListener: ItemClickListener) {
        binding.moreAboutBetterhelpDisclaimer.setText(model.model.disclaimer)
        binding.moreAboutBrtterhelpButton.setText(model.model.button)
        // The listener is cast to TreatmentPartnerClickListener inside the tap handler. Any other
        // ItemClickListener therefore throws ClassCastException only when the button is pressed,
        // not when the row is bound.
        binding.moreAboutBrtterhelpButton.setOnClickListener {
            (clickListener as TreatmentPartnerClickListener).onFindOutAboutBetterHelpClicked()
        }
    }
}
