/*
 * Shows the paged seen-insights list. A lazily built LinearLayoutManager and
 * InsightsScrollListener belong to the fragment and outlive each view, and the listener is
 * attached only between onResume and onPause. On view creation it wires the adapter and spacing
 * and starts a page load. It then mirrors the view model's items, loading and error onto the list
 * and its states, and passes deeplink clicks to the parent InsightsListFragment.
 */
package insights

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import app.clinic.BaseFragment
import app.ui.VerticalSpacingItemDecoration
import app.view.binding.FragmentSeenInsightsBinding
import app.discover.list.CategoryListAdapter
import app.parcel2.ViewHolderFactory

class SeenInsightsFragment : BaseFragment(R.layout.fragment_seen_insights), DeeplinkListener {
    private val binding by viewBinding(FragmentSeenInsightsBinding::bind)
    /**
     * InsightsScrollListener reads and changes the paging fields through this property.
     */
    val viewModel: SeenInsightsViewModel by viewModels()
    private val adapter = CategoryListAdapter(ViewHolderFactory(), this, null)
    /**
     * Lazy, so requireContext runs only once the fragment is attached; the same instance is reused
     * by every view.
     */
    private val layoutManager by lazy { LinearLayoutManager(requireContext()) }
    private val scrollListener by lazy { InsightsScrollListener(this, layoutManager) }

    override fun onPause() {
        // Removed here and re-added in onResume, so the lazy listener is attached once per resume.
        binding.recyclerView.removeOnScrollListener(scrollListener)
        super.onPause()
    }

    override fun onResume() {
        binding.recyclerView.addOnScrollListener(scrollListener)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.recyclerView) {
            this.layoutManager = this@SeenInsightsFragment.layoutManager
            // The shared manager is detached when this view goes away so the next view can take it.
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) this@with.layoutManager = null
            })
            adapter = this@SeenInsightsFragment.adapter
            addItemDecoration(
                VerticalSpacingItemDecoration(
                    resources.getDimension(R.dimen.new_insights_list_spacing).toInt(),
                    false,
                    false,
                )
            )
        }
        binding.errorState.setOnRetryClickListener { viewModel.loadInsights() }
        // Loads whatever page the view model holds; on first creation that is page 1, which resets
        // items to the placeholders.
        viewModel.loadInsights()
        viewModel.items.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            binding.recyclerView.post {
                binding.recyclerView.scrollToPosition(0)
            }
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.emptyState.setViewVisibility(it)
        }
        viewModel.error.observe(viewLifecycleOwner) {
            binding.errorState.setViewVisibility(it != null)
            if (it != null) binding.errorState.setError(it)
        }
    }

    override fun onDeeplinkClicked(deeplink: String, insightId: String, isIntentLink: Boolean) {
        // Without an InsightsListFragment parent the click is dropped, open call included.
        val fragment = parentFragment as InsightsListFragment? ?: return
        if (!isIntentLink && deeplink.isDeeplink) viewModel.loadSeenInsight(insightId)
        fragment.navigateToDeeplink(deeplink, "insight_list_seen", isIntentLink)
    }
}
