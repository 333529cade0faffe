/*
 * User profile read from JSON, holding only an optional email address.
 */
package app.support

import com.google.gson.annotations.SerializedName

data class UserProfile (
    @SerializedName("email")
    val email: String? = null
)
