package de.landetro.android.repository

import retrofit2.Response
import unnamed.UniversalLinkResponse

/**
 * Request block of MainRepositoryImpl.universalLink which fetches the associations of a universal link
 */
internal fun universalLinkRequest(
    repository: MainRepositoryImpl,
    id: String
): suspend () -> Response<UniversalLinkResponse> = { repository.api.universalLink(id) }
