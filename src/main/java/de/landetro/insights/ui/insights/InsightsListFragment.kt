/*
 * Hosts a two-tab pager of new and read insights under a collapsing toolbar, and routes taps on
 * insights either to a link navigator or, when locked, to the pricing screen. The pager starts on
 * the tab stored in the shared insightTab value. A page callback, attached only between onResume
 * and onPause, writes each selected tab back there and logs a screen view. A successful pricing
 * result posts a RefreshInsights event on the default EventBus.
 */
package de.landetro.insights.ui.insights

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.annotation.StringRes
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.data.insightTab
import de.landetro.common.extensions.setupFonts
import de.landetro.common.style.LandetroStyle
import de.landetro.common.view.LinkNavigator
import de.landetro.common.view.viewBinding
import de.landetro.core.extensions.resultLauncher
import de.landetro.insights.R
import de.landetro.insights.data.RefreshInsights
import de.landetro.insights.databinding.FragmentInsightsListBinding
import de.landetro.paywall.presentation.PricingActivityArgs
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class InsightsListFragment : Hilt_InsightsListFragment(R.layout.fragment_insights_list) {

    @Inject
    lateinit var navigator: LinkNavigator

    private val binding by viewBinding(FragmentInsightsListBinding::bind)
    /**
     * This is a getter, so every read builds a fresh adapter; it is read only in setup, which
     * gives each new view its own adapter.
     */
    private val insightsPagesAdapter get() = InsightsListAdapter(this)
    private val premiumRequest = resultLauncher { handlePremiumResult(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(binding)
    }

    override fun onResume() {
        super.onResume()

        // Registered here rather than in setup, so the jump to the stored tab in setup fires no
        // screen event, and page changes while paused record nothing.
        binding.pager.registerOnPageChangeCallback(pageCallback)
    }

    override fun onPause() {
        binding.pager.unregisterOnPageChangeCallback(pageCallback)

        super.onPause()
    }

    override fun onDestroyView() {
        // The old pager lets go of its page adapter, which stops following the fragments; the next view makes its own.
        binding.pager.adapter = null
        super.onDestroyView()
    }

    private fun setup(binding: FragmentInsightsListBinding) {
        binding.backArrow.setOnClickListener { backPressed() }
        binding.collapsingToolbar.setupFonts()
        binding.pager.apply {
            offscreenPageLimit = 1 // keep only neighbors in memory
            adapter = insightsPagesAdapter
        }

        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.setText(tabTitle(position))
        }.attach()

        // Restores the last selected tab without animation; for example, if the user left on
        // position 1, reopening starts on the read tab.
        binding.pager.setCurrentItem(insightTab, false)

        LandetroStyle.applyTo(binding.tabLayout)
    }

    @StringRes
    private fun tabTitle(position: Int): Int {
        return when (position) {
            0 -> R.string.insights_list_tab_new
            else -> R.string.insights_list_tab_read
        }
    }

    override fun shouldHideToolbar() = true

    fun openInsight(deeplink: String, isLocked: Boolean, source: String) {
        if (isLocked) {
            // With no attached activity, nothing is launched.
            activity?.let { PricingActivityArgs("insight").requestLaunch(it, premiumRequest) }
        } else {
            navigator.handleUrl(deeplink, source)
        }
    }

    private fun handlePremiumResult(result: ActivityResult) {
        // Any other result code, such as a cancel, leaves the lists unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            refreshInsights()
        }
    }

    private fun refreshInsights() {
        EventBus.getDefault().post(RefreshInsights)
    }

    companion object {
        fun newInstance() = InsightsListFragment()
    }

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Stored so the next view of this screen reopens on this tab.
            insightTab = position
            // Position 0 logs as new and any other position as viewed, the same split tabTitle
            // uses.
            val screenName = if (position == 0) "insight_list_new" else "insight_list_viewed"
            FirebaseAnalyticsUtils.screen(screenName, "InsightsListFragment")
        }
    }
}
