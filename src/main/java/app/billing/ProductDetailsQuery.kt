/*
 * Builds a product-details request from a list of IDs, each typed subs, and sends it through
 * billingClient asynchronously, handing the results to a ProductDetailsListener that wraps the
 * caller's callback. Because billingClient is lateinit, it must be assigned before
 * queryProductDetails runs.
 */
package app.billing

import app.ui.mood.MultiCallback
import listeners.ProductCallback
import playbilling.BillingClient
import productquery.QueryProductDetailsRequest
import productrequest.ProductRequestBuilder

/**
 * Fetches subscription product details for the given list of product IDs.
 */
public class ProductDetailsQuery {
    public lateinit var billingClient: BillingClient

    public fun queryProductDetails(
            productIds: List<String>,
            callback: ProductCallback
    ) {
        val paramsBuilder = MultiCallback(3)
        val productRequests = productIds.map { productId ->
            ProductRequestBuilder().apply {
                this.productId = productId
                productType = "subs"
            }.build()
        }
        paramsBuilder.setProductList(productRequests)

        billingClient.queryProductDetailsAsync(
            QueryProductDetailsRequest(paramsBuilder),
            ProductDetailsListener(callback, 1)
        )
    }
}
