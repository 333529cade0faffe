package de.landetro.insights.data

import com.google.gson.annotations.SerializedName

/**
 * Model for user feedback on an insight
 */
data class InsightFeedback(
    @SerializedName("insight_id") val id: String,
    @SerializedName("type") val type: String,
    @SerializedName("user_message") val userMessage: String?
)
