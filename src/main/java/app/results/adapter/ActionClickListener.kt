/*
 * Routes a click to one screen action picked by an integer code, casting the stored target to the
 * type that code expects. The code and target must be paired correctly by whoever creates the
 * listener, or the cast throws ClassCastException when the click happens. Codes 0 to 8 each have
 * their own branch, and any other value is treated as the statistics screen's back action. Most
 * branches only read state from the target's view model or binding and then navigate, log or post
 * a request.
 */
package app.results.adapter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.billing2.BuyProductParams
import app.coursecategory.CourseCategoryFragment
import app.discover.view.DiscoverFragment
import app.favorites.Favorites
import favorites.FavoritesFragment
import com.bumptech.glide.c_2
import de.landetro.authorization.ui.login.LoginActivity
import de.landetro.discover.ui.category.CourseCategoryActivity
import de.landetro.onboarding.insight.MeldaRexActivity
import de.landetro.onboarding.gallalix.OnboardingGallalixFragment
import de.landetro.onboarding.welcome.OnboardingWelcomeFragment
import de.landetro.paywall.presentation.PricingActivity
import de.landetro.results.ui.result.widget.ResultDetailsDisordersView
import de.landetro.statistics.presentation.StatisticsActivity
import kotlinx.coroutines.launch

// Shared click handler; type selects which screen's action runs on target.
class ActionClickListener(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                // When disorders is null the click does nothing; otherwise every disorder is
                // wrapped as a DisorderItem and appended after the adapter's current entries as a
                // new list.
                val disordersView = target as ResultDetailsDisordersView
                val disorders = disordersView.disorders
                if (disorders != null) {
                    c_2.M(disordersView.binding.button)
                    val adapter = disordersView.adapter
                    adapter.submitList(adapter.currentList + disorders.map { DisorderItem(it) })
                }
            }
            // The target here is a no-argument function, so the click runs whatever action the
            // creator supplied.
            1 -> {
                (target as Function0<*>).invoke()
            }
            2 -> {
                val activity = target as MeldaRexActivity
                val viewModel = activity.viewModel
                // Completion is logged and stored in the repository before navigateNext is called,
                // so it is already recorded when the next screen starts.
                Analytics.logEvent("onboarding_finished")
                viewModel.repository.setOnboardingCompleted()
                activity.navigateNext()
            }
            3 -> {
                val fragment = target as OnboardingGallalixFragment
                c_2.K(fragment.binding.loading, true)
                // Block touches while the selection is being saved
                fragment.activity?.let {
                    it.window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                }
                // If the fragment is detached, both the touch block and this call are skipped, but
                // the save below still runs.
                fragment.activity?.let { c_2.N(it) }
                val viewModel = fragment.viewModel
                // The save runs in the view model's scope, so it can continue after this handler
                // returns.
                viewModel.viewModelScope.launch { viewModel.saveGallalix() }
            }
            4 -> {
                val fragment = target as DiscoverFragment
                val navigator = fragment.navigator
                // When no favorites are loaded, an empty Favorites with a blank name is passed, so
                // the opened fragment always receives an argument.
                val favorites = fragment.viewModel.favorites ?: Favorites("", emptyList())
                val favoritesFragment = FavoritesFragment()
                val bundle = Bundle()
                bundle.putParcelable("FAVORITES_KEY", favorites)
                favoritesFragment.arguments = bundle
                navigator.openFragment(favoritesFragment)
            }
            5 -> {
                val fragment = target as OnboardingWelcomeFragment
                val activity = fragment.activity
                // A detached fragment ignores the click; otherwise login opens through the
                // fragment's launcher with AUTOMATIC_LOGOUT set to false.
                if (activity != null) {
                    val request = fragment.loginRequest
                    val intent = Intent(activity, LoginActivity::class.java)
                    intent.putExtra("AUTOMATIC_LOGOUT", false)
                    request.launch(intent)
                }
            }
            6 -> {
                (target as CourseCategoryActivity).navigateBack()
            }
            7 -> {
                (target as CourseCategoryFragment).close()
            }
            8 -> {
                val viewModel = (target as PricingActivity).viewModel
                val product = viewModel.selectedProduct
                // Without a selected product, only a payment_error event with message no_product
                // is logged and no purchase starts.
                if (product != null) {
                    val details = product.details
                    Analytics.logEventWithParams(
                        "payment_started",
                        "type", details.productType,
                        "location", viewModel.location
                    )
                    // The pending product id is stored before the purchase params are posted, so
                    // it is already set when purchaseRequest changes.
                    viewModel.pendingProductId = product.productId
                    viewModel.purchaseRequest.value = BuyProductParams(details, product.offerToken)
                } else {
                    Analytics.logEventWithParams("payment_error", "message", "no_product")
                }
            }
            else -> {
                (target as StatisticsActivity).navigateBack()
            }
        }
    }
}
