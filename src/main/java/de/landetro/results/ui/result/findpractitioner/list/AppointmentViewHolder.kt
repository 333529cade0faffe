/*
 * Binds the appointment row by wiring its button to the screen's FindPractitionerClickListener.
 * The item carries no data to show.
 */
package de.landetro.results.ui.result.findpractitioner.list

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.results.databinding.FindpractitionerAppointmentViewBinding

/**
 * View holder for appointment view.
 */
class AppointmentViewHolder(val binding: FindpractitionerAppointmentViewBinding) :
    BaseViewHolder<AppointmentItem>(binding.root) {

    override fun bind(model: AppointmentItem, clickListener: ItemClickListener) {
        // The cast runs when the button is tapped, not when the row is bound, so a listener that
        // is not a FindPractitionerClickListener only fails on a tap.
        binding.button.setOnClickListener {
            (clickListener as FindPractitionerClickListener).appointmentButtonClicked()
        }
    }
}
