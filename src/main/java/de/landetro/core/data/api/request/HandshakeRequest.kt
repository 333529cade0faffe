/*
 * A Gson body with a single field, the device UUID, serialized under the key device_uuid.
 */
package de.landetro.core.data.api.request

import com.google.gson.annotations.SerializedName

data class HandshakeRequest(
    @SerializedName("device_uuid")
    private val deviceUuid: String,
)
