/*
 * An IOException whose message is detailMessage, also carrying an AnalyticsLogger.
 */
package app.network.errors

import analytics.AnalyticsLogger
import java.io.IOException

data class ClientErrorException constructor(
    val detailMessage: String,
    val error: AnalyticsLogger
) : IOException(detailMessage)
