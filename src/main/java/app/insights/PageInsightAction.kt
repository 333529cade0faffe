/*
 * Suspending callable that calls insightPage with the stored page name and a fixed second
 * argument.
 */
package app.insights

class PageInsightAction(
    private val repository: InsightsRepository,
    private val pageName: String,
) {
    suspend operator fun invoke() =
        repository.api.insightPage(pageName, 2)
}
