/*
 * Holds one purchase record with annotated keys. It also has fields a caller fills in afterwards:
 * a voucher code, offer tags and a churn flag. Equality and hashing cover every field, including
 * the fixed type and the churn flag.
 */
package app.offers.model

import Q5.b_2

class PurchaseData(
    @b_2("orderId") private val orderId: String?,
    @b_2("packageName") private val packageName: String,
    @b_2("productId") val productId: String,
    @b_2("purchaseTime") private val purchaseTime: Long,
    @b_2("purchaseState") private val purchaseState: Int,
    @b_2("developerPayload") private val developerPayload: String?,
    @b_2("purchaseToken") private val purchaseToken: String
) {

    /**
     * Fixed to "subs" for every instance; no constructor or setter changes it.
     */
    @b_2("type")
    private val type: String = "subs"

    @b_2("voucher_code")
    var voucherCode: String? = null

    @b_2("offer_tags")
    private var offerTags: List<String>? = null

    /**
     * The JVM transient modifier and the missing key annotation set this apart from the other
     * fields. Even so, equals and hashCode compare it, so two records that differ only here are
     * unequal.
     */
    @Transient
    @JvmField
    var churn: Boolean = false

    /**
     * Takes an ArrayList but stores it as a List; passing null clears the tags.
     */
    fun setOfferTags(offerTags: ArrayList<String>?) {
        this.offerTags = offerTags
    }

    override fun toString(): String {
        return "PurchaseData(orderId=$orderId, packageName=$packageName, productId=$productId, purchaseTime=$purchaseTime, purchaseState=$purchaseState, developerPayload=$developerPayload, purchaseToken=$purchaseToken, type=$type, code=$voucherCode, tags=$offerTags, churn=$churn)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchaseData) return false

        if (orderId != other.orderId) return false
        if (packageName != other.packageName) return false
        if (productId != other.productId) return false
        if (purchaseTime != other.purchaseTime) return false
        if (purchaseState != other.purchaseState) return false
        if (developerPayload != other.developerPayload) return false
        if (purchaseToken != other.purchaseToken) return false
        if (type != other.type) return false
        if (voucherCode != other.voucherCode) return false
        if (offerTags != other.offerTags) return false
        if (churn != other.churn) return false

        return true
    }

    /**
     * Uses the standard multiply-by-31 fold over the same fields that equals checks, in the same
     * order. Each null nullable field contributes 0, and purchaseState is added as its raw Int.
     */
    override fun hashCode(): Int {
        var result = orderId?.hashCode() ?: 0
        result = 31 * result + packageName.hashCode()
        result = 31 * result + productId.hashCode()
        result = 31 * result + purchaseTime.hashCode()
        result = 31 * result + purchaseState
        result = 31 * result + (developerPayload?.hashCode() ?: 0)
        result = 31 * result + purchaseToken.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (voucherCode?.hashCode() ?: 0)
        result = 31 * result + (offerTags?.hashCode() ?: 0)
        result = 31 * result + churn.hashCode()
        return result
    }
}
