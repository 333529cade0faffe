package de.landetro.common.domain.interceptor

import de.landetro.common.data.UserProfile
import de.landetro.common.repository.CommonRepository
import de.landetro.core.data.UseCase

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

/**
 * Use case for retrieving a user's profile.
 *
 * This class extends [UseCase] and is responsible for fetching a user's profile
 * information from the repository.
 *
 * @param repository The repository used to fetch user profile data.
 */
class GetProfileUseCase @Inject constructor(private val repository: CommonRepository)
    : UseCase<UserProfile, Void>() {

    /**
     * Builds the observable to retrieve the user's profile.
     * This method is called by the [UseCase] when it is executed.
     *
     * @param params Void parameters. In this case, no parameters are required.
     * @return An [Observable] that emits the [UserProfile] or an error if one occurs.
     */
    override fun buildUseCaseObservable(params: Void?): Observable<UserProfile> {
        // Params are ignored. A Void argument can only ever be null, so callers pass nothing
        // meaningful.
        return repository.deprecatedProfile()
    }
}
