/*
 * Crisis phone number from JSON; when the field is missing, the built-in default number is used.
 */
package app.support

import com.google.gson.annotations.SerializedName

data class CrisisNumber(
    @SerializedName("phone_number")
    val phoneNumber: String = DEFAULT_CRISIS_NUMBER_US,
) {
    companion object {
        private const val DEFAULT_CRISIS_NUMBER_US = "+18002738255"
    }
}
