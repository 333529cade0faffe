package de.landetro.treatment.treatmenttherapy.list

import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.common.view.recyclerview.ListItemType

/**
 * Interface to get notified about clicks on insurance providers.
 */
interface TreatmentClickListener : ItemClickListener {

    /**
     * Clicked on insurance provider.
     *
     * @param item Clicked item.
     */
    fun onInsuranceProviderClicked(item: ListItemType)
}
