/*
 * Use case whose observable is the repository's password change call for the given body, emitting
 * the token response it returns.
 */
package de.landetro.profile.domain.interceptor

import de.landetro.core.data.UseCase
import de.landetro.core.data.api.authentication.TokenResponse
import de.landetro.profile.data.ChangePasswordBody
import de.landetro.profile.repository.ProfileRepository

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class ChangePasswordUseCase @Inject constructor(
    private val repository: ProfileRepository
) : UseCase<TokenResponse, ChangePasswordBody>() {

    /**
     * No check or mapping happens here; the body reaches the repository exactly as the caller
     * built it.
     */
    override fun buildUseCaseObservable(params: ChangePasswordBody): Observable<TokenResponse> {
        return repository.changePassword(params)
    }
}
