/*
 * Immutable product id and offer tag, filled from the serialized names product_id and offer_tag
 * and passed between components as a Parcelable. Equality and hash both use both strings.
 */
package app.userconfig

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.NotificationModelCreator
import serialization.SerializedName

class DiscountOffer(
	@field:SerializedName("product_id")
	private val productId: String,
	@field:SerializedName("offer_tag")
	private val offerTag: String
) : Parcelable {

	companion object {
		/**
		 * Built by NotificationModelCreator with argument 3. Reading must take the two strings in
		 * the order writeToParcel writes them.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<DiscountOffer> = NotificationModelCreator(3)
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is DiscountOffer) {
			return false
		}
		if (productId != other.productId) {
			return false
		}
		if (offerTag != other.offerTag) {
			return false
		}
		return true
	}

	override fun hashCode(): Int {
		// For example, productId "a" and offerTag "b" give 97 * 31 + 98 = 3105.
		return (productId.hashCode() * 31) + offerTag.hashCode()
	}

	override fun toString(): String {
		return "DiscountOffer(productId=" + productId + ", offerTag=" + offerTag + ")"
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(productId)
		dest.writeString(offerTag)
	}
}
