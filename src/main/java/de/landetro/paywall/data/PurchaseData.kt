package de.landetro.paywall.data

import com.google.gson.annotations.SerializedName

/**
 * Purchase details of a subscription, serialized with Gson.
 */
data class PurchaseData(

    @SerializedName("orderId")
    val orderId: String?,

    @SerializedName("packageName")
    val packageName: String,

    @SerializedName("productId")
    val productId: String,

    @SerializedName("purchaseTime")
    val purchaseTime: Long,

    @SerializedName("purchaseState")
    val purchaseState: Int,

    @SerializedName("developerPayload")
    val developerPayload: String?,

    @SerializedName("purchaseToken")
    val purchaseToken: String,

    // Defaults to "subs"
    @SerializedName("type")
    val type: String = "subs",

    @SerializedName("voucher_code")
    var code: String? = null,

    @SerializedName("offer_tags")
    var tags: List<String>? = null,

    @Transient
    var churn: Boolean = false,
)
