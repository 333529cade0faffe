/*
 * Holds the churn-offer screen state as LiveData: the item list, the purchase result and a loading
 * flag. It also keeps the chosen offer product. It registers with the default EventBus when
 * created and unregisters when cleared. PurchaseData events arrive on the main thread and are
 * completed as promoted purchases through the subscription repository.
 */
package de.landetro.paywall.ui.churn

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.landetro.paywall.repository.OfferRepository
import de.landetro.paywall.repository.SubscriptionRepository
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BillingService
import unnamed.ChurnItem
import unnamed.FallbackItem
import unnamed.OfferProduct
import unnamed.PurchaseData

class WeldeDexViewModel(

    val billingService: BillingService,

    val offerRepository: OfferRepository,

    val purchaseRepository: SubscriptionRepository

) : ViewModel() {

    val items = MutableLiveData<List<ChurnItem>>()

    val purchaseResult = MutableLiveData<PurchaseResult>()

    val loading = MutableLiveData<Boolean>()

    /**
     * Set only by WeldeDexGetOffer once a usable offer is found; reading it earlier throws.
     */
    lateinit var offerProduct: OfferProduct

    init {
        // The isRegistered check keeps the same instance from being registered twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    /**
     * Keeps the current first item, normally the title, and appends a fallback item. If the list
     * is unset or empty, only the fallback item remains.
     */
    fun showFallbackItems() {
        val items = ArrayList<ChurnItem>()
        this.items.value?.firstOrNull()?.let { items.add(it) }
        items.add(FallbackItem())

        this.items.value = items
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPurchase(purchaseData: PurchaseData) = viewModelScope.launch {
        purchaseData.plans = offerProduct.info.plans
        purchaseData.inPromotion = true

        purchaseRepository.purchase(purchaseData).collect {
            // The loading flag is cleared on Success or Error; other emitted values leave it
            // unchanged.
            if (it == Success) loading.value = false
            else if (it is Error) loading.value = false
        }
    }
}
