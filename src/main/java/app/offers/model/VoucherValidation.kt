/*
 * Holds a voucher's code and the products it unlocks, and flattens those products into a list of
 * product ids. Parceling writes the list inline rather than as nested Parcelables.
 */
package app.offers.model

import android.os.Parcel
import android.os.Parcelable
import Q5.b_2
import app.course.ParcelableCreator

/**
 * Данные типа
 * {
 *    "voucher_code": "VOUCHER_CODE",
 *    "available_products": [
 *        {
 *            "original_product": "PRODUCT_ID",
 *            "offer_product": "OFFER_PRODUCT_ID"
 *        },
 *        ...
 *    ]
 * }
 */

class VoucherValidation(
        @b_2("voucher_code") val voucherCode: String?,
        @b_2("available_products") private val availableProducts: List<VoucherProduct>
) : Parcelable {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<VoucherValidation> = ParcelableCreator(23) as Parcelable.Creator<VoucherValidation>
    }

    override fun toString(): String {
        return "ValidateVoucherModel(list=$availableProducts, code=$voucherCode)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VoucherValidation) return false

        if (availableProducts != other.availableProducts) return false
        if (voucherCode != other.voucherCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = availableProducts.hashCode()
        result = 31 * result + (voucherCode?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int = 0

    /**
     * The layout is a count, then each product's two strings, then the code, so a reader must
     * consume them in that order. For example, two products give an Int, four strings, then the
     * code, which may be null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val amount = availableProducts.size
        dest.writeInt(amount)
        availableProducts.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(this.voucherCode)
    }

    /**
     * Prefers each offerProduct and uses originalProduct only when the offer id is empty, so
     * ("a","b") gives "b" and ("a","") gives "a". The result keeps list order and duplicates, and
     * an empty list yields an empty result.
     */
    fun getProductIds(): ArrayList<String> = availableProducts.mapTo(ArrayList(availableProducts.size)) {
        it.offerProduct.ifEmpty { it.originalProduct }
    }
}
