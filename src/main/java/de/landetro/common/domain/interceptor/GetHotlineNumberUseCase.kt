package de.landetro.common.domain.interceptor

import de.landetro.common.data.CrisisNumber
import de.landetro.common.repository.CommonRepository
import de.landetro.core.data.UseCase

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

/**
 * Use case for retrieving a hotline number.
 *
 * @property repository The repository responsible for fetching hotline numbers.
 */
class GetHotlineNumberUseCase @Inject constructor(
    private val repository: CommonRepository
) : UseCase<CrisisNumber, String>() {

    /**
     * Builds the use case observable to fetch the hotline number.
     *
     * @param params The parameters for the use case, expected to be a String.
     * @return An [Observable] that emits a [CrisisNumber] upon successful retrieval.
     */
    override fun buildUseCaseObservable(params: String): Observable<CrisisNumber> {
        // Forwards params unchanged; any empty or malformed value reaches the repository without
        // checks here.
        return repository.deprecatedHotlineNumber(params)
    }
}
