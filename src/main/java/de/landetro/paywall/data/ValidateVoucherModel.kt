/*
 * Holds the products a voucher code unlocks, read from JSON, and implements Parcelable by hand.
 * offers() turns the products into one product id each. The parcel layout is the list size, then
 * each VoucherProduct's two strings, then the code, and Creator reads back in that same order.
 */
package de.landetro.paywall.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ValidateVoucherModel(
    @SerializedName("available_products")
    val list: List<VoucherProduct>,
    @SerializedName("voucher_code")
    val code: String?,
) : Parcelable {

    /**
     * Uses the offer id unless it is empty, then the original, e.g. offer "" and original "a"
     * gives "a", while offer "b" gives "b".
     */
    fun offers(): List<String> = list.map {
        it.offer.ifEmpty { it.original }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(parcel, flags)
        }
        // The code is written after the products, so it must be read after all of them.
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ValidateVoucherModel> {
        override fun createFromParcel(parcel: Parcel): ValidateVoucherModel {
            // Size followed by each product, as written in writeToParcel
            val size = parcel.readInt()
            val items = ArrayList<VoucherProduct>(size)
            for (i in 0 until size) {
                // Delegates to VoucherProduct.CREATOR, which reads the two strings each item
                // wrote.
                items.add(VoucherProduct.CREATOR.createFromParcel(parcel))
            }
            return ValidateVoucherModel(
                items,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ValidateVoucherModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValidateVoucherModel> = Creator()
    }
}
