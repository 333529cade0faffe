package de.landetro.treatment.treatmenttherapy.list

import de.landetro.common.view.recyclerview.ItemClickListener

/**
 * Interface to get notified about any type of clicks.
 */
interface TreatmentPartnerClickListener : ItemClickListener {

    /**
     * Clicked on button for better help partner.
     */
    fun onFindOutAboutBetterHelpClicked()
}
