/*
 * Receives results from the settings fetch and save flows: kind 0 goes to the load handler and any
 * other kind to the save handler. Loading stores successful settings on the view model and passes
 * true to events.i; saving requests a reload and cancels its own coroutine.
 */
package app.notifications

import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector

import settings.notifications.NotificationSettings

class NotificationsCollector(
    private final val viewModel: NotificationsSettingsViewModel,
    private val kind: Int
): FlowCollector<Any?> {

    override suspend fun emit(it: Any?) = when (kind) {
        // Any emission that is not an ApiResult throws ClassCastException at this cast.
        0 -> loadSettingsEmit(it as ApiResult<*>)
        else -> saveSettingsEmit(it as ApiResult<*>)
    }


    suspend fun loadSettingsEmit(it: ApiResult<*>) {
        // Failed results are ignored, so the view model keeps its previous settings.
        if (it is SuccessResult) {
            val settings =
                it.data as NotificationSettings
            viewModel.settings = settings
            viewModel.events.i(true)
        }
    }


    suspend fun saveSettingsEmit(it: ApiResult<*>) {
        // Every save result, successful or not, triggers a reload and cancels the save.
        viewModel.loadSettings()
        currentCoroutineContext().cancel()
    }
}
