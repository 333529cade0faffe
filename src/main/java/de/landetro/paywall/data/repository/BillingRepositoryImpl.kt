/*
 * Wraps the Play Billing client so callers can load subscription product details, start a purchase
 * and list owned subscriptions, each as an Rx Observable. One BillingClient is built at
 * construction and shared by all calls. Each public call checks isReady and, if the client is not
 * connected, passes its work to connect as a callback; connection failures go to the emitter as
 * errors. Finished purchases do not come back through buy's Observable: the update listener posts
 * them as PurchaseData on the default EventBus. Non-OK results are logged and sent to analytics as
 * events built from a prefix, a reason and the debug message.
 */
package de.landetro.paywall.data.repository

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import de.landetro.common.data.UserFeatures
import de.landetro.paywall.api.ProductsService
import de.landetro.paywall.data.PurchaseData
import de.landetro.paywall.domain.interceptor.BuyProductUseCase
import de.landetro.paywall.domain.repository.BillingRepository
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import javax.inject.Inject

class BillingRepositoryImpl @Inject constructor(
    private val activity: Activity,
    private val userFeatures: UserFeatures,
    private val service: ProductsService
) : BillingRepository {
    private var billingClient: BillingClient

    /**
     * Receives purchase updates for every billing flow. On OK, only the first purchase in the list
     * is forwarded, and a null list is recorded as payment_without_purchase.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        handleResponseCode("payment", billingResult) {
            purchases?.get(0)?.let {
                handlePurchase(it)
            } ?: run {
                FirebaseAnalyticsUtils.event("payment_without_purchase")
            }
        }
    }

    /**
     * Runs callback only for OK. Any other code becomes an event of the form
     * prefix_reason_message. For example, prefix "payment" with USER_CANCELED and an empty debug
     * message gives "payment_canceled_no_message".
     */
    private fun handleResponseCode(eventPrefix: String, billingResult: BillingResult, callback: () -> Unit) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> callback()
            else -> {
                val reason = getEventByBillingResponseCode(billingResult.responseCode)
                val message = billingResult.debugMessage.ifEmpty { "no_message" }
                val event = "${eventPrefix}_${reason}_$message"
                Timber.e(event)
                FirebaseAnalyticsUtils.event(event)
            }
        }
    }

    /**
     * Runs after purchasesUpdatedListener is initialised, because Kotlin runs initializers in
     * declaration order, so the listener handed to the builder is not null.
     */
    init {
        billingClient =
            BillingClient.newBuilder(activity).setListener(purchasesUpdatedListener).enablePendingPurchases().build()
    }

    /**
     * Subscribers on the default EventBus receive the converted purchase. Nothing is returned to
     * the caller of buy.
     */
    private fun handlePurchase(purchase: Purchase) {
        EventBus.getDefault().post(purchase.toPurchaseDataWithType())
    }

    /**
     * Observable.create runs this block for each subscriber, so the trial-or-regular product id
     * list is chosen anew on every subscription.
     */
    override fun products(): Observable<List<ProductDetails>> = Observable.create { emitter ->
        val products = if (userFeatures.hasTrialProducts()) service.trialProducts() else service.products()

        if (billingClient.isReady) {
            products(products, emitter)
        } else {
            connect({ products(products, emitter) }, { error -> if (!emitter.isDisposed) emitter.onError(error) })
        }
    }

    /**
     * Every id is queried as a subscription. On OK, the list is emitted once and then the stream
     * completes. Errors are passed on only while the emitter is still subscribed.
     */
    private fun products(ids: List<String>, emitter: ObservableEmitter<List<ProductDetails>>) {
        val queryParams = QueryProductDetailsParams.newBuilder().setProductList(ids.toProductList()).build()

        billingClient.queryProductDetailsAsync(queryParams) { billingResult, productDetailsList ->
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    emitter.onNext(productDetailsList)
                    emitter.onComplete()
                }
                else -> {
                    if (!emitter.isDisposed) {
                        emitter.onError(Throwable(billingResult.debugMessage))
                    }
                }
            }
        }
    }

    /**
     * Launching the flow does not signal this Observable. Its only signal is an error when the
     * connection cannot be set up. The purchase outcome arrives through purchasesUpdatedListener.
     */
    override fun buy(params: BuyProductUseCase.BuyProductParams): Observable<Void> = Observable.create { emitter ->
        if (billingClient.isReady) {
            launchBillingFlow(params)
        } else {
            connect({ launchBillingFlow(params) }, { error -> if (!emitter.isDisposed) emitter.onError(error) })
        }
    }

    /**
     * Builds a flow for a single product with the chosen offer token. The result of
     * launchBillingFlow is not checked here.
     */
    private fun launchBillingFlow(params: BuyProductUseCase.BuyProductParams) {
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(params.product)
                .setOfferToken(params.offerToken).build()
        )
        val billingFlowParams =
            BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build()
        billingClient.launchBillingFlow(activity, billingFlowParams)
    }

    override fun purchasedSubs(): Observable<List<PurchaseData>> = Observable.create { emitter ->
        if (billingClient.isReady) {
            queryPurchasesAsync(emitter)
        } else {
            connect({ queryPurchasesAsync(emitter) }, { error -> if (!emitter.isDisposed) emitter.onError(error) })
        }
    }

    private fun queryPurchasesAsync(emitter: ObservableEmitter<List<PurchaseData>>) {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()

        // Results go through handleResponseCode under the "purchased_products" prefix. Each
        // purchase is converted with toPurchaseDataWithType before the list is emitted.
        billingClient.queryPurchasesAsync(params) { billingResult, purchases ->
            handleResponseCode("purchased_products", billingResult) {
                emitter.onNext(purchases.map { it.toPurchaseDataWithType() })
                emitter.onComplete()
            }
        }
    }

    /**
     * Each call starts its own connection attempt. function runs only when setup returns OK; any
     * other result is wrapped as a Throwable carrying the debug message.
     */
    private fun connect(function: () -> Unit, error: (Throwable) -> Unit) {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> function()
                    else -> error(Throwable(billingResult.debugMessage))
                }
            }

            // A dropped connection triggers no reconnect. The next public call sees isReady as
            // false and connects again.
            override fun onBillingServiceDisconnected() {
                // Not needed
            }
        })
    }

    /**
     * Ends the connection only while the client reports ready.
     */
    override fun endConnection() {
        if (billingClient.isReady) {
            billingClient.endConnection()
        }
    }

    /**
     * Turns a response code into the reason part of an analytics event. Codes not listed keep
     * their number, e.g. 42 becomes "unknown_error_42".
     */
    private fun getEventByBillingResponseCode(responseCode: Int) = when (responseCode) {
        BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> "billing_unavailable"
        BillingClient.BillingResponseCode.DEVELOPER_ERROR -> "developer_error"
        BillingClient.BillingResponseCode.ERROR -> "google_play_error"
        BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> "feature_not_supported"
        BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> "item_already_owned"
        BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> "item_not_owned"
        BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> "item_unavailable"
        BillingClient.BillingResponseCode.NETWORK_ERROR -> "network_error"
        BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> "service_disconnected"
        BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> "service_unavailable"
        BillingClient.BillingResponseCode.USER_CANCELED -> "canceled"
        else -> "unknown_error_$responseCode"
    }

    /**
     * Only the first product id of the purchase is kept in PurchaseData.
     */
    private fun Purchase.toPurchaseDataWithType() = PurchaseData(
        orderId,
        packageName,
        products[0],
        purchaseTime,
        purchaseState,
        developerPayload,
        purchaseToken
    )

    /**
     * Turns each product id into a query entry of type SUBS.
     */
    private fun List<String>.toProductList() = map {
        QueryProductDetailsParams.Product.newBuilder().setProductId(it)
            .setProductType(BillingClient.ProductType.SUBS).build()
    }
}
