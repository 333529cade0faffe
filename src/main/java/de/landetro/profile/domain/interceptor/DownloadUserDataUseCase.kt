/*
 * Use case with no parameter that returns the repository's user data download observable, which
 * emits a File, with no extra steps.
 */
package de.landetro.profile.domain.interceptor

import de.landetro.core.data.UseCase
import de.landetro.profile.repository.ProfileRepository

import io.reactivex.rxjava3.core.Observable

import java.io.File

import javax.inject.Inject

class DownloadUserDataUseCase @Inject constructor(
    private val repository: ProfileRepository
) : UseCase<File, Void?>() {

    override fun buildUseCaseObservable(params: Void?): Observable<File> {
        return repository.downloadUserData()
    }
}
