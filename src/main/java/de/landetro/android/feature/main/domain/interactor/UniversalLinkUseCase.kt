/*
 * Exposes the repository's universal link lookup as a use case whose parameter is the id string.
 */
package de.landetro.android.feature.main.domain.interactor

import de.landetro.android.feature.common.UseCase
import de.landetro.android.feature.main.data.UniversalLink
import de.landetro.android.feature.main.domain.repository.MainRepository

import javax.inject.Inject

/* Fetches the universal link for the given id */
class UniversalLinkUseCase @Inject constructor(
    private val repository: MainRepository
) : UseCase<UniversalLink, String>() {

    /**
     * Calling without an id throws at the !!, before any lookup starts.
     */
    override fun buildUseCaseObservable(params: String?) = repository.universalLink(params!!)
}
