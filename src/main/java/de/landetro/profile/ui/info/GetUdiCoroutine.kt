/*
 * Loads the UDI into the view model, then reads the profile to set an empty-state message, and a
 * failure of either fetch emits a support-link line item. The profile flow is collected inside the
 * UDI collector, so the outer flow waits for it to finish.
 */
package de.landetro.profile.ui.info

import de.landetro.profile.R
import unnamed.AdditionalInfoViewModel

class GetUdiCoroutine(private val viewModel: AdditionalInfoViewModel) {
    suspend fun execute() {
        viewModel.profileRepository.fetchUdi()
            .collect { result ->
                result.onSuccess { udi ->
                    viewModel.apply {
                        this.udi.value = udi
                        profileRepository.getProfile()
                            .collect { profileResult ->
                                profileResult.onSuccess { profile ->
                                    val emptyState = if (profile.udi.isEmpty()) getString(R.string.this_product_is_not_yet_medicated) else null
                                    viewModel.emptyState.value = emptyState
                                }
                                    .onFailure { viewModel.lineEvents.emit(LineItem.LinkItem(link = Config.landetroSupportUrl, content = getString(R.string.contactSupport))) }
                            }
                    }
                }
                    .onFailure { viewModel.lineEvents.emit(LineItem.LinkItem(link = Config.landetroSupportUrl, content = viewModel.getString(R.string.contactSupport))) }
            }
    }
}
