/*
 * Describes a Gson-parsed, Parcelable promo card whose fields other than id may each be null.
 */
package app.dashboard

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromoCard(
    @SerializedName("id")
    val id: String,
    @SerializedName("details")
    val details: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("first_button")
    val firstButton: InfoButton?,
    @SerializedName("second_button")
    val secondButton: InfoButton?
) : Parcelable {
    /**
     * Prints only the id, while the data-class equals and hashCode still cover every constructor
     * property.
     */
    override fun toString(): String {
        return id
    }
}
