/*
 * Gson request body that puts the old and new password under fixed JSON keys.
 */
package de.landetro.profile.data

import com.google.gson.annotations.SerializedName

data class ChangePasswordBody(
    @SerializedName("oldPassword") val oldPassword: String,
    @SerializedName("newPassword") val newPassword: String
)
