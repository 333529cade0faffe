/*
 * Gson-serialized request body holding a single nullable apikey field.
 */
package de.landetro.authorization.model

import com.google.gson.annotations.SerializedName

data class AccountAssociationBody(@SerializedName("apikey") val apikey: String?)
