/*
 * Suspending callable that calls seenInsights with the stored category id and a fixed second
 * argument.
 */
package app.insights

class SeenInsightsAction(
    private val repository: InsightsRepository,
    private val categoryId: Int,
) {
    suspend operator fun invoke() =
        repository.api.seenInsights(categoryId, 15)
}
