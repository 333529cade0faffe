/*
 * Suspending callable that asks the repository's API for newInsights, with no arguments.
 */
package app.insights

class NewInsightsAction(
    private val repository: InsightsRepository,
) {
    suspend operator fun invoke() = repository.api.newInsights()
}
