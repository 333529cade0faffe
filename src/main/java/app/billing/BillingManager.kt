/*
 * Wraps a billing client created at construction and offers three operations on it: launching a
 * purchase flow for one product and offer, querying subscription product details, and querying
 * subscription purchases. launchBillingFlow validates its parameters, checks which features the
 * connected client supports, fills a request bundle, runs a launch task with a 5000 ms wait, and
 * on success starts ProxyBillingActivity with the returned buy intent. In that method a
 * disconnected service, an unsupported feature, an error response or a timeout is logged and
 * passed to the client's notifyPurchasesUpdated instead of being thrown. The query methods hand
 * their results to wrapped callbacks asynchronously. The companion turns billing results into log
 * strings and converts Purchase objects into PurchaseData.
 */
package app.billing

import analytics.AnalyticsLogger
import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import app.billing2.BuyProductParams
import app.misc.HelperFactory
import app.offers.model.PurchaseData
import app.ui.mood.MultiCallback
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.Purchase
import com.bumptech.glide.c_2
import com.google.android.gms.internal.play_billing.N0_2
import com.google.android.gms.internal.play_billing.b_2
import com.google.android.gms.internal.play_billing.m_2
import flowbuilder.FlowParamsBuilder
import flowparams.BillingFlowParams
import listeners.ProductCallback
import logging.ErrorLogger
import partner.model.ThemeProvider
import playbilling.BillingClient
import playbilling.BillingHelper
import playbilling.BillingResult
import playbilling.BillingResults
import playbilling.LaunchFlowTask
import playbilling.ProductDetailsParams
import playbilling.SubscriptionUpdateParams
import productquery.QueryProductDetailsRequest
import productrequest.ProductRequestBuilder
import purchasequery.ProductTypeParams
import purchaseresults.ProductResultCallback
import tasks.ProductQueryTask
import timeouts.TimeoutTask
import updateparams.UpdateParamsBuilder
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Wraps the Google Play billing client for subscription purchases and queries.
 */
public class BillingManager(
    public val activity: Activity,
    public val userFeatures: ThemeProvider,
    service: HelperFactory
) {
    /**
     * Created once in init and shared by every method here; each purchase launch and query depends
     * on this client's readiness and feature flags.
     */
    public val billingClient: BillingClient

    init {
        // The handler receives this manager and is passed to the BillingClient constructor as its
        // purchases listener, so it has to exist before the client is built.
        val purchasesListener = ItemClickHandler(this, 0)
        if (activity == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        billingClient = BillingClient(activity, purchasesListener)
    }

    /**
     * Launches the Google Play purchase flow for the given product and offer.
     */
    public fun launchBillingFlow(params: BuyProductParams) {
        // BillingHelper collects the product details and offer token that ProductDetailsParams
        // needs; the two null checks below require both, throwing NullPointerException before any
        // flow work starts.
        val paramsBuilder = BillingHelper(0)
        val productDetails = params.product
        paramsBuilder.productDetails = productDetails
        val oneTimeOffer = productDetails.oneTimePurchaseOfferDetails()
        if (oneTimeOffer != null) {
            paramsBuilder.offerToken = oneTimeOffer.offerToken
        }
        paramsBuilder.offerToken = params.offerToken
        val offerToken = params.offerToken
        if (paramsBuilder.productDetails == null) {
            throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
        }
        if (offerToken == null) {
            throw NullPointerException("offerToken is required for constructing ProductDetailsParams.")
        }
        // The flow carries exactly one product here, so the per-item type and package-name checks
        // below only compare that item with itself and cannot fail on this path.
        val productParamsList = listOf(ProductDetailsParams(paramsBuilder))

        val flowBuilder = FlowParamsBuilder()
        val updateBuilder = UpdateParamsBuilder()
        // With allowNoOldPurchase set, the check just before SubscriptionUpdateParams passes when
        // no old purchase information is given; without it, that check would throw
        // IllegalArgumentException.
        updateBuilder.allowNoOldPurchase = true
        flowBuilder.subscriptionUpdateParamsBuilder = updateBuilder
        flowBuilder.productDetailsParamsList = ArrayList(productParamsList)

        // Same validation the billing library applies when building the flow parameters.
        @Suppress("UNCHECKED_CAST")
        val productList = flowBuilder.productDetailsParamsList as ArrayList<ProductDetailsParams?>?
        if (productList == null || productList.isEmpty()) {
            throw IllegalArgumentException("Details of the products must be provided.")
        }
        val firstParams = productList[0]
        for (i in 0 until productList.size) {
            val item = productList[i]
                ?: throw IllegalArgumentException("ProductDetailsParams cannot be null.")
            if (i != 0) {
                val details = item.productDetails
                // Items of type play_pass_subs are exempt from the same-type rule, so a subs
                // product may be combined with one of them.
                if (details.productType != firstParams!!.productDetails.productType &&
                    details.productType != "play_pass_subs"
                ) {
                    throw IllegalArgumentException("All products should have same ProductType.")
                }
            }
        }
        val packageName = firstParams!!.productDetails.json.optString("packageName")
        for (item in productList) {
            // The package-name rule is also skipped whenever the first item or the current item is
            // play_pass_subs.
            if (firstParams.productDetails.productType != "play_pass_subs" &&
                item!!.productDetails.productType != "play_pass_subs" &&
                packageName != item.productDetails.json.optString("packageName")
            ) {
                throw IllegalArgumentException("All products must have the same package name.")
            }
        }

        val flowParams = BillingFlowParams()
        // True only when the first product's JSON has a non-empty packageName; this later requires
        // supportsExtraParams, or the launch stops with EXTRA_PARAMS_NOT_SUPPORTED.
        flowParams.hasPackageName =
            !productList[0]!!.productDetails.json.optString("packageName").isEmpty()
        val updateParamsBuilder = flowBuilder.subscriptionUpdateParamsBuilder as UpdateParamsBuilder
        val hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
        val noExternalTransaction = TextUtils.isEmpty(null)
        if (hasOldPurchase && !noExternalTransaction) {
            throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
        }
        if (!updateParamsBuilder.allowNoOldPurchase && !hasOldPurchase && noExternalTransaction) {
            throw IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.")
        }
        flowParams.subscriptionUpdateParams = SubscriptionUpdateParams()
        flowParams.skuDetailsList = ArrayList<Any?>()
        // From here on the products are read through productDetailsParamsList, and no longer
        // through productList.
        val productDetailsParamsList: N0_2<*> = N0_2.l(productList)
        flowParams.productDetailsParamsList = productDetailsParamsList

        val client = billingClient
        // A client that is not ready ends the launch here: SERVICE_DISCONNECTED is logged and
        // delivered through notifyPurchasesUpdated, and nothing is thrown to the caller.
        if (!client.isReady()) {
            val result = BillingResults.SERVICE_DISCONNECTED
            client.eventLogger.logEvent(c_2.A0(2, 2, result))
            client.notifyPurchasesUpdated(result)
            return
        }

        val skuDetailsList = ArrayList<Any?>()
        skuDetailsList.addAll(flowParams.skuDetailsList as ArrayList<*>)
        val skuIterator = skuDetailsList.iterator()
        if ((if (skuIterator.hasNext()) skuIterator.next() else null) != null) {
            throw ClassCastException()
        }
        val paramsIterator = productDetailsParamsList.iterator()
        // Only the first product supplies productId and productType, which go to the launch task
        // and to the subscription-support check.
        val firstProductParams =
            (if (paramsIterator.hasNext()) paramsIterator.next() else null) as ProductDetailsParams
        val firstDetails = firstProductParams.productDetails
        val productId = firstDetails.productId
        val productType = firstDetails.productType

        // Feature checks run in this order, and only the first unsupported feature is reported;
        // each branch logs, calls notifyPurchasesUpdated and skips the launch. Example: a subs
        // product on a client lacking both subscription and extra-params support yields
        // SUBSCRIPTIONS_NOT_SUPPORTED.
        if (productType == "subs" && !client.supportsSubscriptions) {
            m_2.e("BillingClient", "Current client doesn't support subscriptions.")
            val result = BillingResults.SUBSCRIPTIONS_NOT_SUPPORTED
            client.eventLogger.logEvent(c_2.A0(9, 2, result))
            client.notifyPurchasesUpdated(result)
        } else if (flowParams.hasPackageName && !client.supportsExtraParams) {
            m_2.e("BillingClient", "Current client doesn't support extra params for buy intent.")
            val result = BillingResults.EXTRA_PARAMS_NOT_SUPPORTED
            client.eventLogger.logEvent(c_2.A0(18, 2, result))
            client.notifyPurchasesUpdated(result)
        } else if (skuDetailsList.size > 1 && !client.supportsMultiItem) {
            m_2.e("BillingClient", "Current client doesn't support multi-item purchases.")
            val result = BillingResults.MULTI_ITEM_NOT_SUPPORTED
            client.eventLogger.logEvent(c_2.A0(19, 2, result))
            client.notifyPurchasesUpdated(result)
        } else if (!productDetailsParamsList.isEmpty() && !client.supportsProductDetails) {
            m_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.")
            val result = BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED
            client.eventLogger.logEvent(c_2.A0(20, 2, result))
            client.notifyPurchasesUpdated(result)
        } else {
            val handler = client.uiHandler
            val future: Future<*>?
            if (client.supportsExtraParams) {
                val bundle = Bundle()
                bundle.putString("playBillingLibraryVersion", client.libraryVersion)
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("accountId", null)
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("obfuscatedProfileId", null)
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putStringArrayList("skusToReplace", arrayListOf<String?>(null))
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("oldSkuPurchaseToken", null)
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("oldSkuPurchaseId", null)
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("originalExternalTransactionId", null)
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("paymentsPurchaseParams", null)
                }
                // These two flags come from the client's own configuration, not from the purchase
                // parameters.
                if (client.pendingPurchasesEnabled) {
                    bundle.putBoolean("enablePendingPurchases", true)
                }
                if (client.alternativeBillingEnabled) {
                    bundle.putBoolean("enableAlternativeBilling", true)
                }

                // Cleared below when the first product has no packageName; the API version choice
                // reads it.
                var hasSkuPackageName = true
                if (!skuDetailsList.isEmpty()) {
                    val skuDetailsTokens = ArrayList<String>()
                    val tokenIterator = skuDetailsList.iterator()
                    if (tokenIterator.hasNext()) {
                        tokenIterator.next()
                        throw ClassCastException()
                    }
                    if (!skuDetailsTokens.isEmpty()) {
                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                    }
                    if (skuDetailsList.size > 1) {
                        val additionalSkus = ArrayList<String>(skuDetailsList.size - 1)
                        val additionalSkuTypes = ArrayList<String>(skuDetailsList.size - 1)
                        if (1 < skuDetailsList.size) {
                            skuDetailsList[1]!!
                            throw ClassCastException()
                        }
                        bundle.putStringArrayList("additionalSkus", additionalSkus)
                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                    }
                } else {
                    // The size - 1 capacities are non-negative because the list was checked to be
                    // non-empty earlier; an empty list would make the ArrayList constructor throw
                    // here.
                    val additionalSkus = ArrayList<String>(productDetailsParamsList.size - 1)
                    val additionalSkuTypes = ArrayList<String>(productDetailsParamsList.size - 1)
                    val skuDetailsTokens = ArrayList<String>()
                    val offerTokens = ArrayList<String>()
                    val serializedDocIds = ArrayList<String>()
                    // Every item adds its offer token, while SKU detail tokens and doc ids are
                    // added only when non-empty. Example: products A and B give offer tokens [A's,
                    // B's], additionalSkus [B's id] and additionalSkuTypes [B's type]; a single
                    // product leaves both additional lists empty, so they stay out of the bundle.
                    for (i in 0 until productDetailsParamsList.size) {
                        val item = productDetailsParamsList[i] as ProductDetailsParams
                        val details = item.productDetails
                        if (!details.skuDetailsToken.isEmpty()) {
                            skuDetailsTokens.add(details.skuDetailsToken)
                        }
                        offerTokens.add(item.offerToken)
                        val docId = details.serializedDocId
                        if (!TextUtils.isEmpty(docId)) {
                            serializedDocIds.add(docId)
                        }
                        if (i > 0) {
                            additionalSkus.add((productDetailsParamsList[i] as ProductDetailsParams).productDetails.productId)
                            additionalSkuTypes.add((productDetailsParamsList[i] as ProductDetailsParams).productDetails.productType)
                        }
                    }
                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens)
                    if (!skuDetailsTokens.isEmpty()) {
                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                    }
                    if (!serializedDocIds.isEmpty()) {
                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                    }
                    if (!additionalSkus.isEmpty()) {
                        bundle.putStringArrayList("additionalSkus", additionalSkus)
                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                    }
                }
                // SKU_OFFER_ID_TOKEN_LIST is present whenever the product-details branch above
                // ran, so a client lacking offer-token support returns here with
                // OFFER_TOKEN_NOT_SUPPORTED before any request is sent.
                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.supportsOfferTokens) {
                    val result = BillingResults.OFFER_TOKEN_NOT_SUPPORTED
                    client.eventLogger.logEvent(c_2.A0(21, 2, result))
                    client.notifyPurchasesUpdated(result)
                    return
                }
                val launchDetails = firstProductParams.productDetails
                // The first product's packageName goes into the bundle as skuPackageName; if it is
                // empty, hasSkuPackageName turns false and the choice of 15 below is ruled out.
                if (!TextUtils.isEmpty(launchDetails.json.optString("packageName"))) {
                    bundle.putString("skuPackageName", launchDetails.json.optString("packageName"))
                } else {
                    hasSkuPackageName = false
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("accountName", null)
                }
                val intent = activity.intent
                // A null activity intent is only logged; the launch continues without proxy
                // fields.
                if (intent == null) {
                    m_2.e("BillingClient", "Activity's intent is null.")
                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                    val proxyPackage = intent.getStringExtra("PROXY_PACKAGE")
                    bundle.putString("proxyPackage", proxyPackage)
                    try {
                        bundle.putString(
                            "proxyPackageVersion",
                            client.context.packageManager.getPackageInfo(proxyPackage!!, 0).versionName
                        )
                    } catch (e: PackageManager.NameNotFoundException) {
                        bundle.putString("proxyPackageVersion", "package not found")
                    }
                }
                // Pick the highest buy-intent API version the connected client supports.
                val apiVersion = if (client.supportsProductDetails && !productDetailsParamsList.isEmpty()) {
                    17
                } else if (client.supportsSkuPackageName && hasSkuPackageName) {
                    15
                } else if (client.pendingPurchasesEnabled) {
                    9
                } else {
                    6
                }
                // The task is scheduled on the client with a 5000 ms value and the UI handler; the
                // bundle it produces is read back through the returned future below.
                future = client.executeAsync(
                    LaunchFlowTask(client, apiVersion, productId, productType, flowParams, bundle),
                    5000L,
                    null,
                    handler
                )
            } else {
                future = client.executeAsync(
                    ProductQueryTask(client, productId, productType, 2),
                    5000L,
                    null,
                    handler
                )
            }
            try {
                // Blocks the calling thread for up to 5000 ms while it waits for the response
                // bundle. A null future makes the !! throw NullPointerException, which the generic
                // catch reports as SERVICE_DISCONNECTED.
                val bundle = future!!.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                val responseCode = m_2.a(bundle, "BillingClient")
                val debugMessage = m_2.c(bundle, "BillingClient")
                // Any non-zero response code becomes a BillingResult carrying that code and the
                // bundle's debug message; it is reported, and the purchase screen is not opened.
                if (responseCode != 0) {
                    m_2.e("BillingClient", "Unable to buy item, Error response code: $responseCode")
                    val resultBuilder = BillingResult.newBuilder()
                    resultBuilder.responseCode = responseCode
                    resultBuilder.debugMessage = debugMessage
                    val result = resultBuilder.build()
                    client.eventLogger.logEvent(c_2.A0(3, 2, result))
                    client.notifyPurchasesUpdated(result)
                    return
                }
                // On success the PendingIntent stored under BUY_INTENT is handed to
                // ProxyBillingActivity, which is started from the supplied activity.
                val intent = Intent(activity, ProxyBillingActivity::class.java)
                intent.putExtra("BUY_INTENT", bundle!!.getParcelable<PendingIntent>("BUY_INTENT"))
                activity.startActivity(intent)
            } catch (e: Exception) {
                // Timeouts and cancellation become SERVICE_TIMEOUT; any other exception, including
                // one from startActivity, becomes SERVICE_DISCONNECTED. Both are reported through
                // notifyPurchasesUpdated and are not rethrown.
                if (e is TimeoutException || e is CancellationException) {
                    m_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                    val result = BillingResults.SERVICE_TIMEOUT
                    client.eventLogger.logEvent(c_2.A0(4, 2, result))
                    client.notifyPurchasesUpdated(result)
                } else {
                    m_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e)
                    val result = BillingResults.SERVICE_DISCONNECTED
                    client.eventLogger.logEvent(c_2.A0(5, 2, result))
                    client.notifyPurchasesUpdated(result)
                }
            }
        }
    }

    /**
     * Queries Google Play for subscription product details for the given product IDs.
     */
    public fun queryProductDetails(
            productIds: List<String>,
            callback: ProductCallback
    ) {
        // Every ID becomes a request typed subs, so any ID passed here is queried as a
        // subscription; MultiCallback(3) holds the resulting product list.
        val paramsBuilder = MultiCallback(3)
        val productRequests = productIds.map { productId ->
            ProductRequestBuilder().apply {
                this.productId = productId
                productType = "subs"
            }.build()
        }
        paramsBuilder.setProductList(productRequests)

        // The call returns at once, and results arrive later in ProductDetailsListener, which
        // wraps the caller's callback.
        billingClient.queryProductDetailsAsync(
            QueryProductDetailsRequest(paramsBuilder),
            ProductDetailsListener(callback, 0)
        )
    }

    /**
     * Queries Google Play for purchases of type "subs".
     */
    public fun queryPurchases(callback: ProductCallback) {
        val typeParams = ProductTypeParams(4)
        // The type is fixed to subs before the null check, so this method queries subscription
        // purchases only.
        typeParams.productType = "subs"
        val productType = typeParams.productType
        if (productType == null) {
            throw IllegalArgumentException("Product type must be set")
        }
        // Each failure branch below reports through this listener, which wraps the caller's
        // callback together with this manager; the query task and its TimeoutTask also receive it.
        val listener = ProductResultCallback(this, 1, callback)
        val client = billingClient
        // Checks run in order: readiness, then a non-empty type, then scheduling. The first
        // failure is logged and passed to the listener, and nothing is thrown.
        if (!client.isReady()) {
            val result = BillingResults.SERVICE_DISCONNECTED
            client.eventLogger.logEvent(c_2.A0(2, 9, result))
            listener.onResult(result, b_2.e)
        } else if (TextUtils.isEmpty(productType)) {
            m_2.e("BillingClient", "Please provide a valid product type.")
            val result = BillingResults.INVALID_PRODUCT_TYPE
            client.eventLogger.logEvent(c_2.A0(50, 9, result))
            listener.onResult(result, b_2.e)
        } else if (client.executeAsync(
                ProductQueryTask(client, productType, listener, 3),
                30000L,
                TimeoutTask(client, 7, listener),
                client.callbackHandler()
            ) == null
        ) {
            val result = client.currentErrorResult()
            client.eventLogger.logEvent(c_2.A0(25, 9, result))
            listener.onResult(result, b_2.e)
        }
    }

    public companion object {

        /**
         * Runs [onSuccess] for a successful billing result, otherwise logs a
         * description of the failed [operation].
         */
        @JvmStatic
        fun reportResult(
            operation: String,
            result: BillingResult,
            onSuccess: () -> Unit
        ) {
            // A zero response code counts as success: only then does onSuccess run, and nothing is
            // logged.
            if (result.responseCode == 0) {
                onSuccess()
                return
            }

            // Example: operation purchase, code 7 and an empty debug message give
            // purchase_item_already_owned_no_message; an unmapped code such as 99 gives
            // unknown_error_99.
            val errorCode = when (result.responseCode) {
                -2 -> "feature_not_supported"
                -1 -> "service_disconnected"
                12 -> "network_error"
                1 -> "canceled"
                2 -> "service_unavailable"
                3 -> "billing_unavailable"
                4 -> "item_unavailable"
                5 -> "developer_error"
                6 -> "google_play_error"
                7 -> "item_already_owned"
                8 -> "item_not_owned"
                else -> "unknown_error_${result.responseCode}"
            }

            // The placeholder keeps the reason in three underscore-joined parts even when the
            // message is empty.
            val detail = result.debugMessage.ifEmpty { "no_message" }
            val reason = "${operation}_${errorCode}_${detail}"

            // The same reason string goes to both the error log and analytics.
            ErrorLogger.instance.error(reason)
            AnalyticsLogger.log(reason)
        }

        /** Converts a raw [Purchase] to our internal [PurchaseData] model. */
        @JvmStatic
        fun Purchase.toPurchaseModel(): PurchaseData {
            val json = c
            // An empty orderId is stored as null, not as an empty string.
            val orderId = json.optString("orderId").let { if (it.isEmpty()) null else it }
            val packageName = json.optString("packageName")
            val ids = ArrayList<String>()
            // A productIds array takes precedence over a single productId, and only the first ID
            // is kept. If neither key exists, ids stays empty and ids[0] throws
            // IndexOutOfBoundsException.
            if (json.has("productIds")) {
                json.optJSONArray("productIds")?.let { array ->
                    for (i in 0 until array.length()) {
                        ids.add(array.optString(i))
                    }
                }
            } else if (json.has("productId")) {
                ids.add(json.optString("productId"))
            }
            val productId = ids[0]
            val purchaseTime = json.optLong("purchaseTime")
            // A stored purchaseState of 4 maps to 2; any other value, or a missing one read with
            // the default of 1, maps to 1. Example: 0 becomes 1.
            val purchaseState = if (json.optInt("purchaseState", 1) == 4) 2 else 1
            val developerPayload = json.optString("developerPayload")
            // purchaseToken is read as the fallback passed for a missing token.
            val token = json.optString("token", json.optString("purchaseToken"))

            return PurchaseData(
                orderId,
                packageName,
                productId,
                purchaseTime,
                purchaseState,
                developerPayload,
                token
            )
        }
    }
}
