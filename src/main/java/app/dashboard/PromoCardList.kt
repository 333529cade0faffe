/*
 * Wraps the Gson items array of promo cards in a Parcelable; toString prints the list, or "null"
 * when it is absent.
 */
package app.dashboard

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromoCardList(
    @SerializedName("items")
    var items: List<PromoCard>?
) : Parcelable {

    override fun toString(): String {
        return items.toString()
    }
}
