/*
 * Holds the subscription status texts, a manage button's URL and label, and a status string, each
 * nullable and read from the snake_case JSON keys named in @SerializedName.
 */
package de.landetro.paywall.data

import com.google.gson.annotations.SerializedName

data class SubscriptionStatus(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("subscription_text")
    val subscriptionText: String?,
    @SerializedName("date_text")
    val dateText: String?,
    @SerializedName("manage_btn_url")
    val buttonUrl: String?,
    @SerializedName("manage_btn_text")
    val buttonText: String?,
    @SerializedName("status")
    val state: String?,
)
