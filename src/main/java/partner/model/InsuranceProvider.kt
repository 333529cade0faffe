/*
 * A parcelable JSON model of an insurer with titles in German and English.
 */
package partner.model

import android.os.Parcelable
import json.JsonKey
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceProvider(
    @JsonKey("id")
    val id: String?,
    @JsonKey("company")
    val company: String,
    @JsonKey("imageUrl")
    val imageUrl: String,
    @JsonKey("insuranceTitleDe")
    val deText: String,
    @JsonKey("insuranceTitleEn")
    val enText: String
) : Parcelable {
    /**
     * Returns deText when isGerman is true and enText otherwise. toString joins id and company
     * with a hyphen, so id 7 and company X give "7-X", and a null id gives "null-X".
     */
    fun getInsuranceTitle(isGerman: Boolean): String {
        return if (isGerman) deText else enText
    }

    override fun toString(): String {
        return "$id-$company"
    }
}
