/*
 * Turns a product-details result into calls on callback, with the same handling for every kind
 * value.
 */
package app.billing

import Za.b_2
import f2.d_2

class ProductDetailsCallback(
    val callback: b_2, val kind: Int
) {

    // Response code 0 means success: emit the list and complete, else report the error
    fun onProductDetailsResponse(
        billingResult: d_2,
        productDetailsList: ArrayList<*>
    ) { when (kind) {
        0 ->
            if (billingResult.b == 0) {
                // The list reaches callback.f before callback.b is called.
                callback.f(productDetailsList)
                callback.b()
            } else if (!callback.a()) {
                // billingResult.c becomes the Throwable message, and nothing is reported when
                // callback.a() already returns true.
                callback.d(Throwable(billingResult.c))
            }
        else ->
            if (billingResult.b == 0) {
                callback.f(productDetailsList)
                callback.b()
            } else if (!callback.a()) {
                callback.d(Throwable(billingResult.c))
            }
    } }

}
