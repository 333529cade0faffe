package app.userconfig

import de.landetro.core.data.api.response.BaseResponse

/**
 * Body of the endpoints that answer without content; callers only look at the status.
 */
class EmptyResponse : BaseResponse()
