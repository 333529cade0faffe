/*
 * Exposes the repository's user sync as a use case: a personal configuration request goes in and
 * the resulting personal configuration is emitted.
 */
package de.landetro.android.feature.main.domain.interactor

import de.landetro.android.feature.common.UseCase
import de.landetro.android.feature.main.domain.repository.MainRepository
import de.landetro.core.data.api.request.PersonalConfigurationRequest
import de.landetro.core.data.api.response.PersonalConfiguration

import javax.inject.Inject

class SyncUserUseCase @Inject constructor(
    private val mainRepository: MainRepository
) : UseCase<PersonalConfiguration, PersonalConfigurationRequest>() {
    /**
     * A null request throws at the !! before the repository is called.
     */
    override fun buildUseCaseObservable(params: PersonalConfigurationRequest?) =
        mainRepository.syncUser(params!!)
}
