/*
 * Holds the policy text that Gson reads from the JSON content field.
 */
package auth

import com.google.gson.annotations.SerializedName

data class PolicyContent(

    @SerializedName("content")
    val content: String
)
