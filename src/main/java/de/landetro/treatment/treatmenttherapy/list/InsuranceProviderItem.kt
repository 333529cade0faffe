/*
 * Wraps one InsuranceProvider as a list row and derives the row's identifier from that provider.
 */
package de.landetro.treatment.treatmenttherapy.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.treatment.R
import de.landetro.treatment.data.InsuranceProvider

/**
 * Implementation of [ListItemType].
 *
 * List item for insurance provider.
 */
class InsuranceProviderItem(val insuranceProvider: InsuranceProvider) :
    ListItemType(R.id.item_insurance_provider) {

    /**
     * Two providers with equal toString() output get the same identifier.
     */
    override fun identifier(): String {
        return insuranceProvider.toString()
    }
}
