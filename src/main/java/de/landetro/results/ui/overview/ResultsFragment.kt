/*
 * Shows the results overview screen. When the view is created it logs an analytics event,
 * subscribes to the view model's three LiveData streams, starts a load and routes result clicks to
 * deep-link navigation. Progress status goes both to the host activity's NavigationListener and to
 * the fragment's own progress views. A non-empty result list shows the results view; otherwise the
 * pager view is shown. refreshResults reloads through the same view model call and pairs it with
 * an Espresso idling-resource increment.
 */
package de.landetro.results.ui.overview

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.data.ProgressStatus
import de.landetro.common.extensions.hide
import de.landetro.common.extensions.show
import de.landetro.common.listener.NavigationListener
import de.landetro.common.utils.EspressoIdlingResource
import de.landetro.common.view.viewBinding
import de.landetro.results.R
import de.landetro.results.data.DayOverview
import de.landetro.results.data.Result
import de.landetro.results.databinding.FragmentResultsBinding
import de.landetro.results.navigation.ResultsNavigator
import de.landetro.results.ui.overview.widget.ResultsClickListener
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils
import javax.inject.Inject

@AndroidEntryPoint
class ResultsFragment : Hilt_ResultsFragment(R.layout.fragment_results) {

    private val binding by viewBinding(FragmentResultsBinding::bind)

    private lateinit var listener: NavigationListener
    @Inject lateinit var navigator: ResultsNavigator

    private val viewModel: ResultsViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement NavigationListener. Failing fast here lets showProgress use the
        // lateinit listener without a check.
        if (context is NavigationListener) this.listener = context else throw RuntimeException(
            "$context must implement ${NavigationListener::class.java.canonicalName}"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseAnalyticsUtils.event("results_overview")

        viewModel.apply {
            setup()
        }

        // Clicks open the result through the deep-link path. openResult instead navigates by id.
        binding.results.setupAdapter(object : ResultsClickListener {
            override fun onResultClicked(result: Result) {
                navigator.navigateToResultDetailsByDeeplink(result)
            }
        })
    }

    private fun ResultsViewModel.setup() {
        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and never touch a stale binding. Null values are skipped.
        progressStatus.observe(viewLifecycleOwner) { it?.let { showProgress(it) } }
        daysOverview.observe(viewLifecycleOwner) { it?.let { showDaysOverview(it) } }
        // A null or empty list shows the pager instead and hides the results view.
        results.observe(viewLifecycleOwner) {
            if (it?.isNotEmpty() == true) {
                showResults(it)
            } else {
                showResultsPager()
            }
        }

        // Starts the first load after all three observers exist, so every posted value has a
        // receiver.
        results()
    }

    private fun showProgress(progressStatus: ProgressStatus) {
        listener.showProgressStatus(progressStatus)

        binding.apply {
            progress.isSelected = true
            // The progress widget and both text views are all filled from the same ProgressStatus,
            // so they always reflect one update.
            progress.configure(progressStatus)
            details.text = progressStatus.details
            progressText.text = progressStatus.text
        }
    }

    private fun showDaysOverview(items: List<DayOverview>) {
        binding.daysOverview.configure(items)
    }

    private fun showResultsPager() {
        binding.results.hide()
        binding.pagerView.show()
    }

    private fun showResults(items: List<Result>) {
        binding.pagerView.hide()

        // The list is configured before it becomes visible, so it never shows stale items.
        binding.results
            .apply { configure(items) }
            .show()
    }

    override fun shouldHideToolbar(): Boolean = true

    fun refreshResults() {
        // Marks the app busy for Espresso. ResultsViewModel decrements the counter after it posts
        // a successful summary.
        EspressoIdlingResource.increment("refresh results")
        viewModel.results()
    }

    fun openResult(resultId: String, isNew: Boolean) {
        // An empty id is ignored and no navigation happens.
        if (resultId != "") {
            navigator.navigateToResultsDetails(resultId, isNew)
        }
    }

    companion object {
        fun newInstance(): ResultsFragment = ResultsFragment()
    }
}
