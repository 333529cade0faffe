/*
 * An IOException built without a message, so detailMessage exists only as a property.
 */
package app.network.errors

import java.io.IOException

data class ServerErrorException(
    val detailMessage: String
) : IOException()
