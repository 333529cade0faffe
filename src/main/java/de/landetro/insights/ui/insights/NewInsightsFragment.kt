/*
 * Shows a list of new insights, with empty and error states, driven by the view model's live data.
 * When the view is created, the list gets its adapter, spacing and retry action, then the view
 * model is asked to load and its three streams are observed for the view's lifetime. Item clicks
 * go to the parent list fragment, which opens the insight.
 */
package de.landetro.insights.ui.insights

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.extensions.dimen
import de.landetro.common.extensions.handleVisibility
import de.landetro.common.extensions.isNotInsight
import de.landetro.common.view.VerticalSpaceItemDecoration
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.common.view.viewBinding
import de.landetro.insights.R
import de.landetro.insights.databinding.FragmentNewInsightsBinding
import de.landetro.insights.ui.list.InsightsItemClickListener
import de.landetro.insights.ui.list.InsightsTypeFactory

@AndroidEntryPoint
class NewInsightsFragment : Hilt_NewInsightsFragment(R.layout.fragment_new_insights), InsightsItemClickListener {

    private val binding by viewBinding(FragmentNewInsightsBinding::bind)
    private val viewModel by viewModels<NewInsightsViewModel>()

    /**
     * Created once per fragment instance, so it outlives recreated views; the fragment itself is
     * passed in as the click listener.
     */
    private val listAdapter = BaseListAdapter(InsightsTypeFactory(), this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup(binding)
        setup(viewModel)
    }

    private fun setup(binding: FragmentNewInsightsBinding) {
        binding.list.adapter = listAdapter
        binding.list.addItemDecoration(VerticalSpaceItemDecoration(dimen(R.dimen.insights_list_spacing), false, false))
        binding.errorState.retry { viewModel.getNewInsights() }
    }

    private fun setup(viewModel: NewInsightsViewModel) {
        // Runs on every view creation, so returning to this fragment starts a new load.
        viewModel.getNewInsights()
        viewModel.newInsights.observe(viewLifecycleOwner) { listAdapter.submitList(it) }
        viewModel.newInsightsEmptyState.observe(viewLifecycleOwner) { binding.emptyState.handleVisibility(it) }
        viewModel.newInsightsError.observe(viewLifecycleOwner) {
            // A null error hides the error state; a non-null one shows it and configures it.
            binding.errorState.handleVisibility(it != null)
            if (it != null) binding.errorState.configure(it)
        }
    }

    override fun onInsightClicked(deeplink: String, insightId: String, isLocked: Boolean) {
        (parentFragment as InsightsListFragment?)?.also {
            // Only unlocked items whose deeplink passes isNotInsight are reported to the view
            // model; all others go straight to the parent.
            if (!isLocked && deeplink.isNotInsight()) viewModel.openInsight(insightId)
            it.openInsight(deeplink, isLocked, "insight_list_new")
        }
    }

    companion object {

        fun newInstance(): NewInsightsFragment = NewInsightsFragment()
    }
}
