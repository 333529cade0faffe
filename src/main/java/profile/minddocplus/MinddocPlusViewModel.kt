/*
 * Holds the paywall repository and the two streams the fragment observes: subscription status
 * content and error info.
 */
package profile.minddocplus

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.billing.PaywallDependencies
import app.network.ErrorInfo
import app.offers.model.SubscriptionStatus
import javax.inject.Inject

class MinddocPlusViewModel @Inject constructor(val repository: PaywallDependencies) : ViewModel() {

    val contentData = MutableLiveData<SubscriptionStatus>()
    val errorData = MutableLiveData<ErrorInfo>()
}
