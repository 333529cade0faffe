/*
 * Shows one result's details: newInstance stores the result id and a new-result flag as arguments,
 * and onViewCreated wires the views, subscribes to each ResultsDetailsViewModel LiveData and then
 * starts the load. Each LiveData maps to a show or hide of one section, so a null or unusable
 * value hides that section. The fragment is also the click listener for the factor, disorder and
 * insight lists and routes their taps and the next-view choices through ResultsNavigator or
 * LinkNavigator. The host activity must implement NavigationListener, which is used to clear the
 * result's badge.
 */
package de.landetro.results.ui.result

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.extensions.handleVisibility
import de.landetro.common.extensions.hide
import de.landetro.common.extensions.isNotInsight
import de.landetro.common.listener.NavigationListener
import de.landetro.common.view.BaseFragment
import de.landetro.common.view.LinkNavigator
import de.landetro.common.view.viewBinding
import de.landetro.insights.data.InsightCard
import de.landetro.results.R
import de.landetro.results.data.DepressionLevel
import de.landetro.results.data.Details
import de.landetro.results.data.ResultDisorder
import de.landetro.results.data.ResultDisorderSection
import de.landetro.results.data.ResultFactor
import de.landetro.results.data.ResultFactorSection
import de.landetro.results.data.ResultSymptom
import de.landetro.results.databinding.FragmentResultsDetailsBinding
import de.landetro.results.navigation.ResultsNavigator
import de.landetro.results.ui.result.widget.NextViewItem
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils
import javax.inject.Inject

/**
 * Bundle keys written by newInstance and read back in handleArguments.
 */
private const val ARGUMENT_RESULT_ID = "ARGUMENT_RESULT_ID"
private const val ARGUMENT_IS_RESULT_NEW = "ARGUMENT_IS_RESULT_NEW"

@AndroidEntryPoint
class ResultsDetailsFragment :
    Hilt_ResultsDetailsFragment(R.layout.fragment_results_details),
    ResultDetailsClickListener {

    @Inject lateinit var navigator: ResultsNavigator
    @Inject lateinit var linkNavigator: LinkNavigator

    /**
     * Set in onAttach, so it is ready before onViewCreated reads arguments.
     */
    private lateinit var listener: NavigationListener

    private val viewModel by viewModels<ResultsDetailsViewModel>()
    private val binding by viewBinding { FragmentResultsDetailsBinding.bind(it) }

    override fun shouldHideToolbar() = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing here at attach time means every later use of listener can rely on the host type.
        if (context !is NavigationListener) {
            throw RuntimeException("$context must implement ${NavigationListener::class.java.canonicalName}")
        }
        listener = context
    }

    /**
     * Observers are registered before details is requested, and argument handling comes last
     * because it starts the load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FirebaseAnalyticsUtils.event("result_details")

        setup(binding)
        setup(viewModel)

        // Without arguments no load starts.
        arguments?.let { handleArguments(it) }
    }

    private fun handleArguments(arguments: Bundle) {
        // A missing id returns before the badge is cleared or anything is loaded.
        val resultId = arguments.getString(ARGUMENT_RESULT_ID) ?: return
        // An absent flag reads as false, so the find-practitioner view is hidden.
        val isNew = arguments.getBoolean(ARGUMENT_IS_RESULT_NEW)
        listener.removeResultsBadge(resultId)
        viewModel.details(resultId, isNew)
        // Only a freshly produced result shows the find-practitioner entry.
        when (isNew) {
            true -> showFindPractitioner()
            false -> hideFindPractitioner()
        }
    }

    /**
     * The fragment is handed to each list as the listener for its item taps.
     */
    private fun setup(binding: FragmentResultsDetailsBinding) = binding.run {
        disorders.setupAdapter(this@ResultsDetailsFragment)
        factors.setupAdapter(this@ResultsDetailsFragment)
        insights.setupAdapter(this@ResultsDetailsFragment)
        resultToolbar.backArrow.setOnClickListener { backPressed() }
        nextView.listener { nextViewClicked(it) }
    }

    private fun setup(viewModel: ResultsDetailsViewModel) = viewModel.run {
        // Observers are tied to viewLifecycleOwner so they stop with the view, not the fragment.
        viewModel.details.observe(viewLifecycleOwner) { details ->
            when (details) {
                null -> hideDetails()
                else -> showDetails(details)
            }
        }

        viewModel.depressionLevels.observe(viewLifecycleOwner) { levels ->
            handleDepressionLevels(levels)
        }

        viewModel.symptoms.observe(viewLifecycleOwner) { items ->
            if (items.isNullOrEmpty()) {
                hideSymptoms()
            } else {
                showSymptoms(items)
            }
        }

        viewModel.insights.observe(viewLifecycleOwner) { items ->
            if (items.isNullOrEmpty()) {
                hideInsights()
            } else {
                showInsights(items)
            }
        }

        viewModel.factors.observe(viewLifecycleOwner) { section ->
            handleFactors(section)
        }

        viewModel.disorders.observe(viewLifecycleOwner) { section ->
            handleDisorders(section)
        }

        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.loading.handleVisibility(isLoading!!)
        }
    }

    private fun showDetails(details: Details) = binding.run {
        date.text = details.dates
        detailsTitle.text = details.text
        handleDetailsVisibility(true)
    }

    private fun hideDetails() {
        handleDetailsVisibility(false)
    }

    /**
     * Date and title always share one visibility.
     */
    private fun handleDetailsVisibility(isVisible: Boolean) = binding.run {
        date.handleVisibility(isVisible)
        detailsTitle.handleVisibility(isVisible)
    }

    private fun handleDepressionLevels(levels: List<DepressionLevel>?) {
        // Only exactly three or five levels are drawn; for example, four levels, or null, hide the
        // diagnosis view.
        if (levels != null && (levels.size == DIAGNOSIS_THREE || levels.size == DIAGNOSIS_FIVE)) {
            showDepressionLevels(levels)
        } else {
            hideDepressionLevels()
        }
    }

    private fun showDepressionLevels(levels: List<DepressionLevel>) {
        binding.diagnosis.configure(levels)
    }

    private fun hideDepressionLevels() {
        binding.diagnosis.hide()
    }

    private fun showFindPractitioner() {
        // The click action opens find practitioner via the navigator.
        binding.findPractitioner.show { navigator.navigateToFindPractitioner() }
    }

    private fun hideFindPractitioner() {
        binding.findPractitioner.hide()
    }

    private fun showSymptoms(items: List<ResultSymptom>) {
        binding.symptoms.configure(items)
    }

    private fun hideSymptoms() {
        binding.symptoms.hide()
    }

    private fun showInsights(items: List<InsightCard>) {
        binding.insights.configure(items)
    }

    private fun hideInsights() {
        binding.insights.hide()
    }

    private fun handleFactors(factors: ResultFactorSection?) {
        // A null section hides the block; a section with null items is still shown, with an empty
        // list and its title and text.
        when (factors) {
            null -> hideFactors()
            else -> showFactors(factors.items.orEmpty(), factors.title, factors.text)
        }
    }

    private fun showFactors(items: List<ResultFactor>, title: String?, text: String?) {
        binding.factors.show(items, title, text)
    }

    private fun hideFactors() {
        binding.factors.hide()
    }

    private fun handleDisorders(disordersSection: ResultDisorderSection?) {
        // Same rule as factors: null hides the block, and null items become an empty list.
        when (disordersSection) {
            null -> hideDisorders()
            else -> showDisorders(
                   disordersSection.items.orEmpty(),
                   disordersSection.title,
                   disordersSection.text
            )
        }
    }

    private fun showDisorders(
        items: List<ResultDisorder>,
        title: String?,
        text: String?
    ) {
        binding.disorders.show(items, title, text)
    }

    private fun hideDisorders() {
        binding.disorders.hide()
    }

    override fun onFactorClicked(factor: ResultFactor) {
        navigator.navigateToFactorDetails(factor)
    }

    override fun onDisorderClicked(disorder: ResultDisorder) {
        navigator.navigateToDisorderDetails(disorder)
    }

    override fun onInsightClicked(insight: InsightCard) {
        handleInsightDeeplink(insight.deeplink, insight.id)
    }

    private fun handleInsightDeeplink(deeplink: String?, insightId: String?) {
        // Null or empty links are ignored entirely, so no open is recorded either.
        if (deeplink.isNullOrEmpty()) return

        // Only links that isNotInsight accepts, with a known id, are reported as opened, and this
        // happens before any navigation.
        if (deeplink.isNotInsight() && insightId != null) {
            viewModel.insightOpen(insightId)
        }

        // The entity type is the third slash-separated part, for example session_results in
        // a/b/session_results; fewer than three parts return without navigating.
        val entityType = deeplink.split("/").getOrNull(2) ?: return

        when (entityType) {
            // Links to a session result go back instead of being handed to linkNavigator.
            SESSION_RESULTS, SESSION_RESULTS_V2 -> backPressed()
            else -> linkNavigator.handleUrl(deeplink)
        }
    }

    private fun nextViewClicked(item: NextViewItem) {
        when (item) {
            NextViewItem.CytaTix -> {
                // cytaTix is null until the first successful details response, so a click before
                // then does nothing.
                val cytaTix = viewModel.cytaTix ?: return
                navigator.navigateToCytaTix(cytaTix)
            }
            NextViewItem.Resources -> navigator.navigateToDiscover()
            NextViewItem.Practitioner -> navigator.navigateToTreatmentTab()
        }
    }

    /**
     * The SESSION_RESULTS values are matched against the deeplink entity type; the DIAGNOSIS
     * counts are the accepted depression level list sizes.
     */
    companion object {
        private const val SESSION_RESULTS = "session_results"
        private const val SESSION_RESULTS_V2 = "session_results_v2"
        private const val DIAGNOSIS_THREE = 3
        private const val DIAGNOSIS_FIVE = 5

        /**
         * Create the fragment through this so handleArguments finds the id and flag.
         */
        fun newInstance(id: String, isNew: Boolean): ResultsDetailsFragment {
            return ResultsDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGUMENT_RESULT_ID, id)
                    putBoolean(ARGUMENT_IS_RESULT_NEW, isNew)
                }
            }
        }
    }

}
