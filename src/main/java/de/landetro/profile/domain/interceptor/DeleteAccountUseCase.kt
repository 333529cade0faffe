/*
 * Use case that takes no parameter and yields the repository's account deletion observable with
 * its base response, adding no logic of its own.
 */
package de.landetro.profile.domain.interceptor

import de.landetro.core.data.UseCase
import de.landetro.core.data.api.response.BaseResponse
import de.landetro.profile.repository.ProfileRepository

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class DeleteAccountUseCase @Inject constructor(
    private val repository: ProfileRepository
) : UseCase<BaseResponse, Void?>() {

    override fun buildUseCaseObservable(params: Void?): Observable<BaseResponse> {
        return repository.deleteAccount()
    }
}
