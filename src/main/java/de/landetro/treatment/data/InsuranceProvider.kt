/*
 * Gson model of an insurance provider with German and English title text, made Parcelable by hand.
 * writeToParcel and createFromParcel must keep the same field order: id, company, imageUrl, then
 * the German title and the English title.
 */
package de.landetro.treatment.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InsuranceProvider(
    @SerializedName("id") val id: String?,
    @SerializedName("company") val company: String,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("insuranceTitleDe") private val deText: String,
    @SerializedName("insuranceTitleEn") private val enText: String,
) : Parcelable {

    /**
     * For example, id "7" with company "Acme" gives "7-Acme", and a null id gives "null-Acme".
     */
    override fun toString(): String =
        "$id-$company"

    /**
     * Returns the German title when the flag is true, otherwise the English title.
     */
    fun detailsText(isGermanLanguage: Boolean) = if (isGermanLanguage) deText else enText

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(company)
        parcel.writeString(imageUrl)
        parcel.writeString(deText)
        parcel.writeString(enText)
    }

    companion object CREATOR : Parcelable.Creator<InsuranceProvider> {
        override fun createFromParcel(parcel: Parcel): InsuranceProvider {
            return InsuranceProvider(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InsuranceProvider?> {
            return arrayOfNulls(size)
        }
    }
}
