/*
 * Wraps a developer onboarding model as a list item whose identifier is the model's title.
 */
package de.landetro.onboarding.legal

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.onboarding.R

class DeveloperItem(val item: OnboardingDeveloperModel) : ListItemType(R.id.item_developer_onboarding) {
    override fun identifier(): String {
        return item.title
    }
}
