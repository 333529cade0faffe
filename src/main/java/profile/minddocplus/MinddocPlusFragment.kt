/*
 * Shows the user's subscription status. onViewCreated wires the retry action and registers one
 * MinddocPlusStateObserver per LiveData stream. It then starts a coroutine in viewModelScope that
 * copies each emitted SubscriptionStatus into contentData, which re-renders the view. The
 * coroutine belongs to the view model, not the view, so each onViewCreated starts one more
 * collection.
 */
package profile.minddocplus

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.clinic.BaseFragment
import app.offers.model.SubscriptionStatus
import com.bumptech.glide.d_2
import javax.inject.Inject
import kotlinx.coroutines.launch
import profile.injection.ProfileViewModelFactory

class MinddocPlusFragment : BaseFragment(R.layout.fragment_minddoc_plus) {

    override val titleResId = R.string.account_item_epcMinddocPlus

    val binding by d_2.K(this, MinddocPlusBindingFunction)

    @Inject
    lateinit var viewModelFactory: ProfileViewModelFactory

    private val viewModel by viewModels<MinddocPlusViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.errorView.setRetryAction(::requestData)

        with(viewModel) {
            // The integer picks the observer's branch: 0 casts to SubscriptionStatus and 1 to
            // ErrorInfo, so each must match its stream's type.
            contentData.observe(viewLifecycleOwner, MinddocPlusStateObserver(this@MinddocPlusFragment, 0))
            errorData.observe(viewLifecycleOwner, MinddocPlusStateObserver(this@MinddocPlusFragment, 1))
            viewModelScope.launch {
                repository.requestSubscriptionStatus().collect { contentData.value = it }
            }
        }
    }

    internal fun onManageClicked(it: SubscriptionStatus) {
        // The `!!` holds on the path the observer wires, since it sets this click only when
        // manageButtonUrl is non-empty.
        openDeepLink(Constants.DeepLink.parse(it.manageButtonExternal, it.manageButtonUrl!!))
    }

    companion object
}
