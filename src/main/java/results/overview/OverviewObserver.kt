/*
 * Dispatches each observed value to a ResultsFragment handler picked by kind: 0 for status, 1 for
 * days, anything else for results; each cast assumes the matching type.
 */
package results.overview

import app.assessment.ResultItem
import app.assessment.ResultSection
import app.support.ProgressStatus

class OverviewObserver(
    private val fragment: ResultsFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) = when (kind) {
        0 -> fragment.observeStatus(value as ProgressStatus?)
        1 -> fragment.observeDays(value as List<ResultSection>?)
        else -> fragment.observeResults(value as List<ResultItem>?)
    }
}
