package de.landetro.android.repository

import retrofit2.Response
import unnamed.PersonalConfigurationRequest
import unnamed.PersonalConfigurationResponse

/**
 * Request block of MainRepositoryImpl.syncUser which sends the personal configuration through the api
 */
internal fun syncUserRequest(
    repository: MainRepositoryImpl,
    data: PersonalConfigurationRequest
): suspend () -> Response<PersonalConfigurationResponse> = { repository.api.personalConfigurationSync(data) }
