@file:JvmName("DiscountOfferKt")

package de.landetro.paywall.data

/**
 * Transforms a [DiscountOffer] into a [WeldeDex].
 * @return non-null [WeldeDex] if the [DiscountOffer] has a 'product_id' and 'offer_tag',
 * otherwise null.
 */
fun DiscountOffer.toWeldeDex(): WeldeDex? {
    // Local copies let the checks below smart-cast to String.
    val pid = productId
    val tag = offerTag
    // The constructor takes the tag first, then the product id.
    return if (pid.isNullOrEmpty() || tag.isNullOrEmpty()) null else WeldeDex(tag, pid)
}
