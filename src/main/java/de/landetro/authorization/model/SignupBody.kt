/*
 * Gson request body nesting an Account beside a nullable apikey.
 */
package de.landetro.authorization.model

import com.google.gson.annotations.SerializedName

data class SignupBody(@SerializedName("account") val account: Account,
                      @SerializedName("apikey") val apikey: String?)
