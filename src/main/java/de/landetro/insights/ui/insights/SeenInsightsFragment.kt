/*
 * Shows the seen insights as a paged list driven by SeenInsightsViewModel. Once the view exists,
 * the list and the retry action are set up, a load is requested, and three LiveData streams feed
 * the list items, the empty view and the error view. A scroll listener, attached only while the
 * fragment is resumed, reads the loading and last-page flags from the view model and calls
 * getNextPage. Clicks go to the parent fragment, but only if it is an InsightsListFragment.
 */
package de.landetro.insights.ui.insights

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.extensions.dimen
import de.landetro.common.extensions.handleVisibility
import de.landetro.common.extensions.isNotInsight
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.common.view.recyclerview.PaginationScrollListener
import de.landetro.common.view.VerticalSpaceItemDecoration
import de.landetro.common.view.viewBinding
import de.landetro.insights.R
import de.landetro.insights.databinding.FragmentSeenInsightsBinding
import de.landetro.insights.ui.list.InsightsItemClickListener
import de.landetro.insights.ui.list.InsightsTypeFactory

@AndroidEntryPoint
class SeenInsightsFragment : Hilt_SeenInsightsFragment(R.layout.fragment_seen_insights), InsightsItemClickListener {

    private val binding by viewBinding(FragmentSeenInsightsBinding::bind)
    internal val viewModel: SeenInsightsViewModel by viewModels()

    private val listAdapter =
        BaseListAdapter(
            viewHolderTypeFactory = InsightsTypeFactory(),
            clickListener = this,
        )

    /**
     * Lazy because requireContext needs an attached fragment. The one instance outlives each view,
     * which is why onDestroyView clears it from the list.
     */
    private val linearLayoutManager by lazy {
        LinearLayoutManager(requireContext())
    }

    private val scrollListener by lazy {
        object : PaginationScrollListener(linearLayoutManager) {

            override fun loadMoreItems() {
                viewModel.getNextPage()
            }

            override fun isLoading(): Boolean {
                return viewModel.isLoading
            }

            override fun isLastPage(): Boolean {
                return viewModel.isLastPage
            }
        }
    }

    override fun onResume() {
        // Added here and removed in onPause, so pages load only while the fragment is resumed. The
        // lazy instance makes both calls use the same object.
        binding.list.addOnScrollListener(scrollListener)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setup()
        viewModel.setup()
    }

    private fun FragmentSeenInsightsBinding.setup() {
        list.run {
            layoutManager = linearLayoutManager
            adapter = listAdapter

            val spacing = dimen(R.dimen.insights_list_spacing)
            addItemDecoration(VerticalSpaceItemDecoration(spacing, false, false))
        }

        errorState.retry {
            viewModel.getSeenInsights()
        }
    }

    private fun SeenInsightsViewModel.setup() {
        // Runs each time a view is created, so a new view asks for the data again.
        getSeenInsights()

        seenInsights.observe(viewLifecycleOwner) {
            listAdapter.submitList(it)
            // Posting delays the invalidation to a later main-thread message, so spacing is
            // recomputed after the adapter has been given the new list.
            binding.list.post {
                binding.list.invalidateItemDecorations()
            }
        }

        seenInsightsEmptyState.observe(viewLifecycleOwner) { show ->
            binding.emptyState.handleVisibility(show)
        }

        seenInsightsError.observe(viewLifecycleOwner) { error ->
            binding.errorState.run {
                // A null error hides the view, and configure runs only for a non-null error.
                handleVisibility(error != null)
                error?.let {
                    configure(it)
                }
            }
        }
    }

    override fun onPause() {
        binding.list.removeOnScrollListener(scrollListener)
        super.onPause()
    }

    override fun onDestroyView() {
        // The old list lets go of the kept layout manager, so that the next view's list can take it.
        binding.list.layoutManager = null
        super.onDestroyView()
    }

    override fun onInsightClicked(deeplink: String, insightId: String, isLocked: Boolean) {
        (parentFragment as? InsightsListFragment)?.run {
            // Only an unlocked item whose deeplink is not an insight is passed to the view model.
            // The parent still opens every click.
            if (!isLocked && deeplink.isNotInsight()) {
                // The qualifier selects this fragment's view model instead of a member of the
                // parent receiver.
                this@SeenInsightsFragment.viewModel.openInsight(insightId)
            }
            openInsight(deeplink, isLocked, "insight_list_seen")
        }
    }

    companion object {
        fun newInstance() = SeenInsightsFragment()
    }
}
