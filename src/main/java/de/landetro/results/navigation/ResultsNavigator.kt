/*
 * Routes the results feature's navigation: detail screens open as module fragments through
 * ModuleNavigator, tab switches use its tab methods, and links, e-mail sharing and PDFs go to
 * LinkNavigator. Result deeplinks are split on slashes. Their third segment chooses old or new
 * details, and the fourth segment is the id.
 */
package de.landetro.results.navigation

import androidx.fragment.app.Fragment
import de.landetro.common.view.LinkNavigator
import de.landetro.common.view.ModuleNavigator
import de.landetro.results.R
import de.landetro.results.data.Result
import de.landetro.results.data.ResultDisorder
import de.landetro.results.data.ResultCytaTix
import de.landetro.results.data.ResultFactor
import de.landetro.results.ui.result.ResultsDetailsFragment
import de.landetro.results.ui.result.details.DisorderDetailsFragment
import de.landetro.results.ui.result.details.FactorDetailsFragment
import de.landetro.results.ui.result.cytatix.CytaTixFragment
import de.landetro.results.ui.result.findpractitioner.FindPractitionerFragment
import javax.inject.Inject

/**
 * Third-segment values of a deeplink: OLD_RESULT opens details with isNew false, NEW_RESULT with
 * isNew true.
 */
private const val OLD_RESULT = "session_results"
private const val NEW_RESULT = "session_results_v2"

class ResultsNavigator @Inject constructor(
    private val navigator: ModuleNavigator,
    private val linkNavigator: LinkNavigator
) {

    fun navigateToResultsDetails(id: String, isNew: Boolean = false) {
        openFragment(ResultsDetailsFragment.newInstance(id, isNew))
    }

    fun navigateToDiscover() {
        navigator.openDiscoverTab()
    }

    fun navigateToCytaTix(cytaTix: ResultCytaTix) {
        openFragment(CytaTixFragment.newInstance(cytaTix))
    }

    /**
     * handleDeeplink returns the split list, which is never null. Once a deeplink passes the size
     * check, the id fallback is skipped even if no screen opens.
     */
    fun navigateToResultDetailsByDeeplink(result: Result) {
        // A deeplink with a route segment always wins. The id is used only when there is no such
        // deeplink and the id is not empty.
        result.deeplink?.takeIf { it.split("/").size > 2 }?.let { handleDeeplink(it) } ?: result.id?.takeIf { it != "" }?.let {
            navigateToResultsDetails(it)
        }
    }

    private fun handleDeeplink(deeplink: String) = deeplink.split("/").also {
        // Indexing it[2] relies on the caller having checked that there are more than two
        // segments.
        when (it[2]) {
            // Without a fourth segment, getOrNull gives null and nothing is opened.
            OLD_RESULT -> it.getOrNull(3)?.let { id -> navigateToResultsDetails(id, false) }
            NEW_RESULT -> it.getOrNull(3)?.let { id -> navigateToResultsDetails(id, true) }
            else -> linkNavigator.handleUrl(deeplink)
        }
    }

    fun navigateToTreatmentTab() {
        navigator.openTreatmentTab()
    }

    fun navigateToFindPractitioner() {
        openFragment(FindPractitionerFragment.newInstance())
    }

    fun navigateToDisorderDetails(disorder: ResultDisorder) {
        openFragment(DisorderDetailsFragment.newInstance(disorder))
    }

    fun navigateToFactorDetails(factor: ResultFactor) {
        openFragment(FactorDetailsFragment.newInstance(factor))
    }

    fun shareCytaTix(url: String) {
        linkNavigator.sendEmail(url, R.string.share_doctor_letter_by)
    }

    fun openPdf(filePath: String, shareUrl: String) {
        linkNavigator.openPdf(filePath, shareUrl)
    }

    private fun openFragment(fragment: Fragment) {
        navigator.openModuleFragment(fragment)
    }
}
