package de.landetro.core.data.api.exception

import java.io.IOException

/**
 * Thrown whenever the server has a problem processing the sent request.
 */
data class ServerErrorException(val detailMessage: String) : IOException()
