/*
 * Click contract for developer list rows, receiving the tapped row's model.
 */
package de.landetro.onboarding.legal

import de.landetro.common.view.recyclerview.ItemClickListener

interface DeveloperItemClickListener : ItemClickListener {
    fun onItemClicked(item: OnboardingDeveloperModel)
}
