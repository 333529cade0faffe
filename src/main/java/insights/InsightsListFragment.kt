/*
 * Hosts a ViewPager2 of insight pages linked to a TabLayout, and reopens on the page kept in
 * e_2.c. InsightsScreenTracker writes that value each time a page is selected, and the fragment
 * registers the tracker only while resumed. navigateToDeeplink sends paid items to the pricing
 * screen through a result launcher. All other items go to the injected navigator.
 */
package insights

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.clicks.ClickDispatcher
import app.clicks.InvocationDispatcher
import app.clinic.BaseFragment
import app.deeplink.ResultHandler
import app.deeplink2.DeepLinkHandler
import app.ui.tabs.applyTabTypeface
import app.viewholder2.ViewHolderFactory
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.google.android.material.tabs.TabLayoutMediator
import config.sync.TabBinding
import de.landetro.insights.R
import de.landetro.paywall.presentation.PricingActivity
import javax.inject.Inject
import z3.e_2

class InsightsListFragment :
    BaseFragment(R.layout.fragment_insights_list) {

    /* View Binding */
    private val binding by d_2.K(this, InsightsListBinder)

    /* navigation */
    @Inject
    lateinit var navigator: DeepLinkHandler

    override fun isBottomNavigationVisible(): Boolean {
        return true
    }

    /* Adapter */
    private val adapter by lazy(InvocationDispatcher(this))

    companion object {

        private val SPACING_CONFIG = ViewHolderFactory(12)
    }

    /* result listener */
    private val pricingLauncher = d_2.F(this, ResultHandler(this))

    /* page listener */
    private val pageListener = InsightsScreenTracker()

    /* implementation */
    override fun onResume() {
        super.onResume()

        /* register page listener */
        binding.viewPager.registerOnPageChangeCallback(pageListener)
    }

    /**
     * Unregistering here pairs with the registration in onResume, so repeated resume and pause
     * cycles never stack duplicate trackers on the pager.
     */
    override fun onPause() {

        /* unregister page listener */
        binding.viewPager.unregisterOnPageChangeCallback(pageListener)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /* click */
        binding.backButton.setOnClickListener(ClickDispatcher(this))

        /* font */
        binding.apply {
            c_2.o0(collapsingToolbar)
        }

        /* view pager */
        with(binding.viewPager) {
            // Keeps one neighbouring page alive on each side of the visible one.
            setOffscreenPageLimit(1)

            /* adapter */
            adapter = this@InsightsListFragment.adapter

            // The adapter must be set before attach, because TabLayoutMediator throws if the
            // ViewPager2 has no adapter when it attaches.
            TabLayoutMediator(
                binding.tabLayout,
                this,
                TabBinding(this@InsightsListFragment)
            ).attach()
            // Jumps without animation to the page last selected, for example page 1 if the user
            // left on the second tab. This runs after attach so the matching tab is selected too.
            setCurrentItem(e_2.c, false)
            binding.tabLayout.applyTabTypeface()
        }
    }


    /**
     * When isPaid is true, deeplink and source are ignored and nothing happens if the fragment has
     * no activity. Otherwise the navigator receives both strings unchanged.
     */
    fun navigateToDeeplink(deeplink: String, source: String, isPaid: Boolean) {
        when (isPaid) {
            true -> activity?.let {
                val intent = Intent(it, PricingActivity::class.java)
                intent.putExtra("ARG_LOCATION", "insight")
                pricingLauncher.launch(intent)
            }
            else -> navigator.handleUri(deeplink, source)
        }
    }
}
