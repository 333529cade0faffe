/*
 * Reports the interaction titles gathered so far, first to analytics and then as a SelmevoEvents
 * through the crisis executor, collected by StateCollector kind 1.
 */
package selmevo

import app.selmevo.SelmevoEvents
import app.crisis.CrisisEventsSuspend
import tracking.AnalyticsLogger

class InteractionSaveLambda(@JvmField val model: SelmevoViewModel) {
    suspend operator fun invoke() {
        val viewModel = model
        var f = arrayOfNulls<String>(2)
        f[0] = "title"
        // For example, the titles ["a", "b"] become the single value "a,b".
        f[1] = viewModel.interactionTitles.joinToString(",")
        AnalyticsLogger.logEvent("selmevo_interactions", *f)
        val event = SelmevoEvents(viewModel.interactionTitles)
        val flow = viewModel.repository.executor.execute(CrisisEventsSuspend(viewModel.repository, event), null)
        flow.collect(StateCollector(viewModel, 1))
    }
}
