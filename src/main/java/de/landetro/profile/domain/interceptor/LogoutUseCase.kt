/*
 * Use case with no parameter that exposes the repository's logout observable, emitting its base
 * response directly without mapping or extra steps.
 */
package de.landetro.profile.domain.interceptor

import de.landetro.core.data.UseCase
import de.landetro.core.data.api.response.BaseResponse
import de.landetro.profile.repository.ProfileRepository

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class LogoutUseCase @Inject constructor(
    private val repository: ProfileRepository
) : UseCase<BaseResponse, Void?>() {

    override fun buildUseCaseObservable(params: Void?): Observable<BaseResponse> {
        return repository.logout()
    }
}
