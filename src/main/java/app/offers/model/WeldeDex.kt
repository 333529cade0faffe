/*
 * Parcelable pair of a tag string and a product id.
 */
package app.offers.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WeldeDex(val tag: String, val productId: String) : Parcelable
