/*
 * Copies the view model's current check results into a NotificationsTroubleshootReport and sends
 * it through the troubleshoot repository's request executor. Values are read once when invoke
 * runs, so a token arriving afterwards is not included.
 */
package app.notifications2

import app.troubleshoot.ReportRepositoryCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

class ReportStatusCoroutine(
    private val viewModel: NotificationsTroubleshootViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.troubleshootRepository
        val troubleshootReport = NotificationsTroubleshootReport(
            viewModel.appSettingsEnabled,
            viewModel.playServicesStatus,
            viewModel.deviceSettingsEnabled,
            viewModel.fcmToken,
            viewModel.testNotificationReceived
        )
        // A bare collect drains the flow so the request runs to completion, and the emitted values
        // are discarded.
        repository.requestExecutor.execute(ReportRepositoryCoroutine(repository, troubleshootReport)).collect()
    }
}
