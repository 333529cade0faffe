/*
 * Shows the new-insights list. It binds the adapter and spacing, then starts a refresh with
 * placeholder rows. The view model's items, loading and error LiveData are mirrored onto the list,
 * the empty state and the error state. Deeplink clicks go to the parent InsightsListFragment, and
 * a plain deeplink first marks the insight as opened.
 */
package insights

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.VerticalSpacingItemDecoration
import app.view.binding.FragmentNewInsightsBinding
import app.clinic.BaseFragment
import app.discover.list.CategoryListAdapter
import app.parcel2.ViewHolderFactory

class NewInsightsFragment : BaseFragment(R.layout.fragment_new_insights), DeeplinkListener {
    internal val binding by viewBinding(FragmentNewInsightsBinding::bind)
    private val viewModel: NewInsightsViewModel by viewModels()
    internal val adapter = CategoryListAdapter(ViewHolderFactory(), this, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            VerticalSpacingItemDecoration(
                verticalSpacing = resources.getDimension(R.dimen.new_insights_list_spacing).toInt(),
                useStartMargin = false,
                useEndMargin = false,
            )
        )
        binding.errorState.setOnRetryClickListener { viewModel.refreshInsights(true) }
        // Passing true shows the header and placeholder rows before the repository answers, and
        // retry does the same.
        viewModel.refreshInsights(true)
        viewModel.items.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            // Posted to the view's queue so it runs after this callback; every update returns the
            // list to the top.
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
        if (!isIntentLink && deeplink.isDeeplink) viewModel.loadInsight(insightId)
        fragment.navigateToDeeplink(deeplink, "insight_list_new", isIntentLink)
    }
}
