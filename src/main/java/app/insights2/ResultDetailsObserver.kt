/*
 * Applies one kind of view-model update or click event to the result-details views, chosen by the
 * integer kind fixed at construction. Kinds 0 to 5 cast the incoming value to a specific type and
 * either fill and show the matching section or hide it when the value is null or empty. Kind 6
 * toggles the loading overlay, and every other kind treats the value as a ResultDetailsEvent and
 * navigates through the fragment's navigator. Each call reads fragment.binding, so it must run
 * only while the fragment's view exists, as the fragment's registrations against
 * viewLifecycleOwner provide.
 */
package app.insights2

import android.os.Bundle
import app.assessment.DepressionLevel
import app.assessment.DiagnosisDetails
import app.assessment.ResultDisorderSection
import app.assessment.ResultFactorSection
import app.cytatix.CytaTixFragment
import app.results.adapter.DiagnosisItem
import app.results.adapter.DisorderItem
import app.results.adapter.FactorItem
import app.results.adapter.InsightItem
import app.results.adapter.ResultDetailsEvent
import app.results.adapter.ShowCytaTix
import app.results.adapter.ShowFindPractitioner
import app.results.adapter.ShowSupport
import results.ui.items.PageAdapter
import app.ui.tabs.TabTypefaceHelper
import com.bumptech.glide.AppUtils
import com.google.android.material.tabs.TabLayout
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.common.view.customfont.FontButton
import de.landetro.common.view.customfont.FontTextView
import de.landetro.common.view.widget.ViewPagerEachWrapContent
import insight.Insight

/**
 * The fragment creates a separate instance per stream and one shared instance for next-section
 * clicks, each fixed to a single branch.
 */
class ResultDetailsObserver(
    private val fragment: ResultDetailsFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        // Declared outside the when so the level loop can record the selected position; if no
        // level is marked selected it stays 0 and the indicator points at the first item.
        var selectedIndex = 0
        when (kind) {
            0 -> {
                // For null details both fields are hidden rather than cleared, so earlier text
                // stays in the views but is not visible.
                val details = result as DiagnosisDetails?
                if (details != null) {
                    fragment.binding.apply {
                        date.text = details.dates
                        detailsTitle.text = details.diagnosisText
                        AppUtils.setVisible(date, true)
                        AppUtils.setVisible(detailsTitle, true)
                    }
                } else {
                    fragment.binding.apply {
                        AppUtils.setVisible(date, false)
                        AppUtils.setVisible(detailsTitle, false)
                    }
                }
            }

            1 -> {
                val levels = result as List<DepressionLevel>?
                if (levels != null && (levels.size == 3 || levels.size == 5)) {
                    val diagnosisView = fragment.binding.diagnosis
                    val items = (if (levels.size == 3) diagnosisView.threeLevelItems else diagnosisView.fiveLevelItems)
                    // Each prebuilt item reads the level at its own index, so the chosen item set
                    // must not be longer than the level list.
                    items.forEachIndexed { index, item ->
                        val viewItem = item as DiagnosisItem
                        val state = levels[index]
                        viewItem.diagnosis.apply {
                            setTitle(state.title)
                            setExtra(state.details)
                            // A null isSelected leaves the enabled state unchanged; with several
                            // selected levels the last wins, for example levels 1 and 3 selected
                            // gives index 3.
                            state.isSelected?.let { selected ->
                                isEnabled = selected
                                if (selected) {
                                    selectedIndex = index
                                }
                            }
                        }
                    }
                    diagnosisView.adapter.submitList(items)
                    diagnosisView.indicator.setSelectedPosition(selectedIndex)
                    AppUtils.show(diagnosisView)
                } else {
                    AppUtils.hide(fragment.binding.diagnosis)
                }
            }

            2 -> {
                val symptoms = result as List<*>?
                if (symptoms == null || symptoms.isEmpty()) {
                    AppUtils.hide(fragment.binding.symptoms)
                    return
                }
                val symptomsView = fragment.binding.symptoms
                val symptomsBinding = symptomsView.binding
                // A single page needs no tabs
                if (symptoms.size < 2) {
                    AppUtils.hide(symptomsBinding.tabLayout as TabLayout)
                }
                (symptomsBinding.contentView as ViewPagerEachWrapContent).adapter = PageAdapter(symptoms)
                TabTypefaceHelper.applyTypeface(symptomsBinding.tabLayout as TabLayout)
                AppUtils.show(symptomsView)
            }

            3 -> {
                val insights = result as List<Insight>?
                if (insights == null || insights.isEmpty()) {
                    AppUtils.hide(fragment.binding.insights)
                    return
                }
                val insightsView = fragment.binding.insights
                // Each Insight is wrapped in an InsightItem; null or empty lists never reach this
                // line.
                insightsView.adapter.submitList(insights.map { InsightItem(it) })
                AppUtils.show(insightsView)
            }

            4 -> {
                val section = result as ResultFactorSection?
                if (section == null) {
                    AppUtils.hide(fragment.binding.factors)
                    return
                }
                // A non-null section is always shown, even with null items as an empty list, while
                // title and text are each set or hidden on their own by setTextOrHide.
                val factors = section.items ?: emptyList()
                val title = section.title
                val text = section.text
                val factorsView = fragment.binding.factors
                AppUtils.setTextOrHide(factorsView.binding.title as FontTextView, title)
                AppUtils.setTextOrHide(factorsView.binding.text as FontTextView, text)
                factorsView.adapter.submitList(factors.map { FactorItem(it) })
                AppUtils.show(factorsView)
            }

            5 -> {
                val section = result as ResultDisorderSection?
                if (section == null) {
                    AppUtils.hide(fragment.binding.disorders)
                    return
                }
                var items = section.items ?: emptyList()
                val title = section.title
                val text = section.text
                val disordersView = fragment.binding.disorders
                val headerBinding = disordersView.binding
                AppUtils.setTextOrHide(headerBinding.title as FontTextView, title)
                AppUtils.setTextOrHide(headerBinding.text as FontTextView, text)
                // Only the first four disorders are listed; the rest are kept behind the button
                if (items.size > 4) {
                    AppUtils.show(headerBinding.button as FontButton)
                    // For example, with seven disorders the first four are submitted, the last
                    // three go to remainingDisorders and the button is shown; with four or fewer,
                    // neither the button nor remainingDisorders is touched.
                    disordersView.remainingDisorders = items.drop(4)
                    items = items.take(4)
                }
                disordersView.adapter.submitList(items.map { DisorderItem(it) })
                AppUtils.show(disordersView)
            }

            6 -> {
                // The value must be a non-null Boolean; it directly sets the loading overlay's
                // visibility.
                AppUtils.setVisible(fragment.binding.loading, result as Boolean)
            }

            else -> {
                // In the fragment this branch is reached by the kind 7 instance used for
                // next-section clicks; any value other than the three handled events throws
                // NoWhenBranchMatchedException.
                when (result as ResultDetailsEvent) {
                    ShowCytaTix -> {
                        // Without uiState nothing opens; otherwise it is handed to CytaTixFragment
                        // as a Parcelable under ARGUMENT_DOCTOR_LETTER and opened through the
                        // navigator's activity.
                        val letter = fragment.viewModel.uiState
                        if (letter != null) {
                            val navigator = fragment.navigator
                            val cytaTixFragment = CytaTixFragment()
                            val bundle = Bundle()
                            bundle.putParcelable("ARGUMENT_DOCTOR_LETTER", letter)
                            cytaTixFragment.arguments = bundle
                            (navigator.activity as MainActivity).openFragment(cytaTixFragment)
                        }
                    }

                    // Both tab events only switch the selected tab on the navigator's activity,
                    // which must be a MainActivity, instead of opening a fragment.
                    ShowSupport -> {
                        (fragment.navigator.activity as MainActivity).selectTab(2131361943)
                    }

                    ShowFindPractitioner -> {
                        (fragment.navigator.activity as MainActivity).selectTab(2131361947)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
