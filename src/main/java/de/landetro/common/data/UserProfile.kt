/*
 * Profile stored as JSON by CommonManager; a non-null email marks the user as logged in.
 */
package de.landetro.common.data

import com.google.gson.annotations.SerializedName

data class UserProfile(
    @SerializedName("email")
    var email: String? = null
)
