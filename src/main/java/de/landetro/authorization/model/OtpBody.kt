/*
 * Gson request body wrapping one non-null otp string under key otp.
 */
package de.landetro.authorization.model

import com.google.gson.annotations.SerializedName

data class OtpBody(@SerializedName("otp") val otp: String)
