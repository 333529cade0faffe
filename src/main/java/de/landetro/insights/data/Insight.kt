/*
 * Holds one insight parsed from JSON by Gson; isLocked starts equal to the premium flag when built
 * through the constructor, and setAccess recomputes it.
 */
package de.landetro.insights.data

import com.google.gson.annotations.SerializedName

data class Insight(
    @SerializedName("insight_id") val id: String,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("opened_at") val openedAt: String,
    @SerializedName("thumbnail") val thumbnail: String?,
    @SerializedName("title") val title: String,
    @SerializedName("is_premium") private val isPremium: Boolean,
    @SerializedName("reading_time") val readingTime: Int?,
    @SerializedName("is_read") var isRead: Boolean?,
    var isLocked: Boolean = isPremium
) {

    fun setAccess(hasAccess: Boolean) {
        // Only premium insights lock: premium without access gives true, and non-premium always
        // gives false whatever the access.
        isLocked = isPremium && !hasAccess
    }

    override fun toString() = "$id-$openedAt-$isPremium-$isRead-$isLocked"
}
