/*
 * Sends voucher validation, purchase and subscription status requests from PaywallApi through
 * LandetroRequestExecutor, and hands the results back as Observables. A purchase also gives the
 * executor a block of side effects: analytics, promo use, the premium flag and an event.
 */
package de.landetro.paywall.data.repository

import de.landetro.common.data.manager.CommonManager
import de.landetro.core.data.api.LandetroRequestExecutor
import de.landetro.core.data.api.response.BaseResponse
import de.landetro.paywall.api.PaywallApi
import de.landetro.paywall.data.PurchaseData
import de.landetro.paywall.data.SubscriptionStatus
import de.landetro.paywall.data.ValidateVoucherModel
import de.landetro.paywall.data.manager.PromoManager
import de.landetro.paywall.domain.repository.StoreRepository

import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * A implementation with the backend and the [PaywallApi] service.
 */
class StoreRepositoryImpl @Inject constructor(
        private val api: PaywallApi,
        private val executor: LandetroRequestExecutor,
        val manager: CommonManager,
        val promoManager: PromoManager
) :
        StoreRepository {

    override fun voucherValidation(code: String): Observable<ValidateVoucherModel> =
            executor.execute(api.voucherValidation(code))

    /**
     * In the block, the premium flag is set before ProductPurchased is posted, so EventBus
     * subscribers that read the manager already see premium access.
     */
    override fun purchase(purchaseData: PurchaseData): Observable<BaseResponse> =
            executor.execute(api.purchase(purchaseData)) {
                // tracking a successful code redemption
                if (purchaseData.code != null)
                    FirebaseAnalyticsUtils.event("redeem_code_success")

                // we are using the reduce cancellation offer
                if (purchaseData.churn)
                    // Runs only for purchases marked churn.
                    promoManager.useWeldeDex()

                // update state, we have now premium access
                manager.setHasPremiumAccess(true)

                // we purchased a product
                EventBus.getDefault().post(ProductPurchased())
            }

    /**
     * Passed to the executor without any extra block.
     */
    override fun subscriptionState(): Observable<SubscriptionStatus> =
            executor.execute(api.subscriptionState())
}
