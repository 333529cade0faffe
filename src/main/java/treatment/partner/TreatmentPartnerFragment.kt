/*
 * Shows the treatment partner screen. On view creation it stores the region, loads the partner
 * model from a raw config and builds the list as a summary, a detail item and one PartnerItem per
 * partner entry, then posts the model and the items together to the view model. The button goes to
 * ClickDispatcher 12, and openBetterHelpLink logs an event and opens the partner URL formatted
 * with the region. The scroll listener is active only between onResume and onPause.
 * openBetterHelpLink needs both lateinit values, region and partner, to be set.
 */
package treatment.partner

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.analytics.AnalyticsLogger
import app.clicks.ClickDispatcher
import app.clinic.BaseFragment
import app.deeplink2.DeepLinkHandler
import app.insurance.ScreenOptions
import app.lambdas.FragmentCallback
import app.account.ObserverFunctionWrapper
import app.region.HiltViewModelHelper
import app.ui.items.DetailItem
import app.ui.items.PartnerItem
import app.ui.items.SummaryItem
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.google.android.gms.iid.e_2
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.common.view.recyclerview.ListItem
import de.landetro.treatment.R
import partner.model.TreatmentPartnerModel

class TreatmentPartnerFragment : BaseFragment(12), ScreenOptions {

    override val isBackEnabled = true

    lateinit var linkNavigator: DeepLinkHandler

    val binding by d_2.K(this, TreatmentPartnerBinder.bindFunction)
    private val viewModel: TreatmentPartnerViewModel by viewModels()
    private val adapter = BaseListAdapter(e_2(2), this, null)
    /**
     * The same instance is added in onResume and removed in onPause, so the removal matches the
     * listener that was added.
     */
    private val scrollListener = PartnerScrollListener(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // Set on every view creation, before the button click that reaches openBetterHelpLink
            // can happen.
            region = c_2.p(context)
        }
        binding.list.apply {
            adapter = this@TreatmentPartnerFragment.adapter
            itemAnimator = null
        }
        AnalyticsLogger.trackScreen(TRACK_ID_BETTERHELP)
        with(viewModel) {
            // If loadConfig returns null, nothing is posted and partner is left as it was, which
            // openBetterHelpLink needs to be set.
            repository.configLoader.loadConfig(R.raw.treatment_partner, TreatmentPartnerModel::class.java)?.let { part ->
                partner = part
                val current = partner
                // The order is summary, then detail, then entries; a partner with three items
                // yields five list items.
                val items = mutableListOf<ListItem>(SummaryItem(partner.header), DetailItem(partner))
                items.addAll(partner.items.map {
                    PartnerItem(it)
                })
                // The model travels with its items, so the observer receives both from a single
                // value.
                partnerLiveData.k(Pair(current, items))
            }
        }
        binding.button.setOnClickListener(ClickDispatcher(this, 12))
        viewModel.partnerLiveData.observe(viewLifecycleOwner,
            ObserverFunctionWrapper(FragmentCallback(this, 11), 0.toShort()))
    }

    fun openBetterHelpLink() {
        AnalyticsLogger.trackEvent("betterhelp_open", LOCATION_KEY, VALUE_TREATMENT)
        val navigator = linkNavigator
        val url = viewModel.partner.url
        val region = viewModel.region
        // The partner url carries a placeholder for the region
        navigator.handleUri(String.format(url, HiltViewModelHelper.formatRegion(region)), null)
    }

    override fun onPause() {
        // Removed before the fragment pauses, so header toggling stops while the fragment is not
        // resumed.
        binding.list.removeOnScrollListener(scrollListener)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.list.addOnScrollListener(scrollListener)
    }

    companion object {
        const val TRACK_ID_BETTERHELP = "betterhelp"
        const val LOCATION_KEY = "location"
        const val VALUE_TREATMENT = "treatment"
    }
}
