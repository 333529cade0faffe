/*
 * Fetches subscription product details from Google Play Billing and returns them as an RxJava
 * Observable. offerProducts queries at once when the shared BillingClient is ready, and otherwise
 * connects first and then queries. A failed connection or query reaches the subscriber through
 * onError. The one client built in the constructor is reused for every call until endConnection
 * closes it.
 */
package de.landetro.paywall.data.repository

import android.content.Context

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams

import dagger.hilt.android.qualifiers.ApplicationContext

import de.landetro.paywall.domain.repository.ProductsRepository

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter

import javax.inject.Inject

/**
 * Loading product information from Google Play Billings
 */
class ProductsRepositoryImpl @Inject constructor(
        @ApplicationContext context: Context
) :
        ProductsRepository {

    /**
     * Built once and shared by all calls; its isReady state decides whether offerProducts must
     * connect first.
     */
    private var billingClient: BillingClient

    init {
        // The purchase-update listener ignores every update, because this class only reads product
        // details.
        billingClient = BillingClient.newBuilder(context).setListener { _, _ -> }
                .enablePendingPurchases()
                .build()
    }

    /**
     * Observable.create runs its block for each subscriber, so each subscription starts its own
     * query. It emits one list and then completes, or it fails.
     */
    override fun offerProducts(ids: List<String>): Observable<List<ProductDetails>> =
            Observable.create { emitter ->
                if (billingClient.isReady) {
                    products(ids, emitter)
                } else {
                    connect({
                                products(ids, emitter)
                            },
                            {
                                // Setup errors are only forwarded while a subscriber is still
                                // listening.
                                if (!emitter.isDisposed) emitter.onError(it)
                            })
                }
            }

    private fun products(
            ids: List<String>,
            emitter: ObservableEmitter<List<ProductDetails>>
    ) {
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(ids.toProductList()).build()

        // On an OK response the callback emits the list and completes. Any other code becomes a
        // Throwable that carries the debug message.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams)
        { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                emitter.onNext(productDetailsList)
                emitter.onComplete()
            } else if (!emitter.isDisposed) {
                emitter.onError(Throwable(billingResult.debugMessage))
            }
        }
    }

    /**
     * Calls function only when setup finishes with OK. Every other response code goes to error.
     */
    private fun connect(function: () -> Unit, error: (Throwable) -> Unit) {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    function.invoke()
                } else {
                    error.invoke(Throwable(billingResult.debugMessage))
                }
            }

            // Disconnects are ignored; the next offerProducts call that finds the client not ready
            // connects again.
            override fun onBillingServiceDisconnected() {
                //no op
            }
        })
    }

    /**
     * A client that is not ready is left alone.
     */
    override fun endConnection() {
        if (billingClient.isReady) {
            billingClient.endConnection()
        }
    }

    /**
     * Each id becomes one product of type SUBS, so ["a", "b"] produces two SUBS entries.
     */
    private fun List<String>.toProductList(): List<QueryProductDetailsParams.Product> =
            this.map {
                QueryProductDetailsParams.Product.newBuilder().setProductId(it)
                        .setProductType(BillingClient.ProductType.SUBS).build()
            }
}
