/*
 * Holds the insights API and a task executor; openInsight runs the API's insightOpen call through
 * executor.executeFlow.
 */
package app.insights

import app.ui.TaskExecutor
import selmevo.UiEventHandler
import de.landetro.insights.api.InsightsApi

class InsightsRepository(
  val api: InsightsApi,
  val executor: TaskExecutor,
) {

  fun openInsight(insightId: String) =
    executor.executeFlow({ api.insightOpen(insightId) }, UiEventHandler(1))
}
