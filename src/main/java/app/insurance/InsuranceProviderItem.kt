/*
 * Wraps an insurance provider as a list item whose label is the provider's string form.
 */
package app.insurance

import app.discover.list.ListItem
import partner.model.InsuranceProvider

class InsuranceProviderItem(
    val insuranceProvider: InsuranceProvider,
) : ListItem(2131362462) {
    override val label: String
        get() = insuranceProvider.toString()
}
