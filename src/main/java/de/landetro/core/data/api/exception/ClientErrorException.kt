package de.landetro.core.data.api.exception

import java.io.IOException

/**
 * Thrown whenever a [ClientError] is received.
 */
data class ClientErrorException(val detailMessage: String, val error: ClientError) : IOException(detailMessage)
