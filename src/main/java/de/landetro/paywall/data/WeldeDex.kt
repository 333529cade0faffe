package de.landetro.paywall.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * toWeldeDex never builds one with an empty tag or productId.
 */
@Parcelize
/**
 * The sku and tag of an offer.
 *
 * @property tag The tag that refers to the discount.
 * @property productId The product id e.g. de.minddoc.premium.12
 */
data class WeldeDex(val tag: String, val productId: String) : Parcelable
