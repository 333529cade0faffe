/*
 * A use case that emits, through the repository, whether the security popup has already been
 * shown, and takes no parameter.
 */
package de.landetro.android.feature.main.domain.interactor

import de.landetro.android.feature.common.UseCase
import de.landetro.android.feature.main.domain.repository.MainRepository

import javax.inject.Inject

class CheckSecurityUseCase @Inject constructor(
    private val mainRepository: MainRepository
) : UseCase<Boolean, Void>() {
    override fun buildUseCaseObservable(params: Void?) = mainRepository.wasSecurityPopupShown()
}
